// Stand-in for Audience Network's banner: once loaded it shows a plain dark grey strip of the ad's
// height; no ad service is reached (see README).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(Color.DKGRAY);
        setVisibility(GONE);
    }

    public void loadAd() {
        // Failure only hides the strip; the SDK reports it to an ad listener.
        AudienceNetworkAds.load(getContext(), success -> setVisibility(success ? VISIBLE : GONE));
    }
}
