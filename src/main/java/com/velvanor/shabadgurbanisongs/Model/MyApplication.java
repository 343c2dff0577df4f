/*
 * Application subclass that initialises the Audience Network SDK at startup and keeps one
 * interstitial ad loaded for the rest of the app. onCreate stores itself in two static fields,
 * then loadads creates the ad along with a listener that reloads it after each dismissal and
 * records load errors in ERROR. adshow displays the ad only when it is loaded and still valid.
 */
package com.velvanor.shabadgurbanisongs.Model;

import android.app.Application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MyApplication extends Application  {

    public static final String TAG = MyApplication.class
            .getSimpleName();
    private static MyApplication mInstance;
    public InterstitialAd interstitialAd;
    public boolean ERROR = false;
    public static MyApplication adsApplication = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        AudienceNetworkAds.initialize(this);
        adsApplication = this;
        loadads();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // Stores the listener in a static field of ConnectivityReceiver, so one listener is shared
        // and each call replaces the one before it.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    public void loadads() {
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd ();
        interstitialAd.setAdListener(new InterstitialAdListener () {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd ();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onAdLoaded(Ad ad) {
                ERROR = false;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                ERROR = true;
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
    }


    public void adshow() {
        if(interstitialAd != null) {
            if (interstitialAd.isAdLoaded()) {
                // An invalidated ad is reloaded instead of shown, so that call displays nothing;
                // when no ad is loaded, the call does nothing at all.
                if (interstitialAd.isAdInvalidated()) {
                    interstitialAd.loadAd();
                } else {
                    interstitialAd.show();
                }
            }
        }
    }

}
