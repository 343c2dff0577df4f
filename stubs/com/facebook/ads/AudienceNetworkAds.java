// Stand-in for Audience Network's SDK entry point: there is no service to set up, and a load
// succeeds when the device has a network connection (see README).
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private AudienceNetworkAds() { }

    public static void initialize(Context context) {
    }

    /** Reports through the main looper, as a served ad arrives later, whether a load succeeded. */
    static void load(Context context, Result result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            // Only connectivity decides here; a real request can fail while online, as with no
            // fill.
            result.loaded(network != null && network.isConnected());
        });
    }

    interface Result {
        void loaded(boolean success);
    }
}
