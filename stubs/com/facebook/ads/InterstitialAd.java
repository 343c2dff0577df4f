// Stand-in for Audience Network's interstitial: a load succeeds when the device is online, a
// loaded ad expires after an hour, and show() has no ad screen, so the ad is displayed and
// dismissed at once and used up; no ad service is reached (see README).
package com.facebook.ads;

import android.content.Context;
import android.os.SystemClock;

public class InterstitialAd implements Ad {
    private static final long LIFETIME_MILLIS = 60 * 60 * 1000;

    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;
    private long loadedAt;

    /**
     * The placement id is ignored here.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = false;
        AudienceNetworkAds.load(context, success -> {
            loaded = success;
            loadedAt = SystemClock.elapsedRealtime();
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return SystemClock.elapsedRealtime() - loadedAt >= LIFETIME_MILLIS;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            // onLoggingImpression is never called here, while the SDK calls it when a shown ad
            // logs an impression.
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
