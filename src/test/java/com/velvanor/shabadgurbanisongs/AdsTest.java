/*
 * Checks MyApplication's interstitial handling against the ad stub. It covers the load begun at
 * app start, showing and then reloading in adshow, skipping an ad that never loaded, replacing one
 * older than an hour, and setting ERROR when an offline load fails. Load results arrive through
 * the main looper, so each check idles it first.
 */
package com.velvanor.shabadgurbanisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.velvanor.shabadgurbanisongs.Model.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final MyApplication app = MyApplication.getInstance();

    /** Counts what adshow asks of the ad. */
    static class CountingAd extends InterstitialAd {
        int loads;
        int shows;

        CountingAd(Context context) {
            super(context, "test");
        }

        @Override
        public void loadAd() {
            loads++;
            super.loadAd();
        }

        @Override
        public boolean show() {
            shows++;
            return super.show();
        }
    }

    @Test
    public void appStartPreloadsAnInterstitialThatShowsAndReloads() {
        MainActivityTest.idle();
        assertTrue(app.interstitialAd.isAdLoaded());
        assertFalse(app.ERROR);
        app.adshow();
        assertFalse(app.interstitialAd.isAdLoaded());
        // The reload begun after the show reports back only once the looper runs.
        MainActivityTest.idle();
        assertTrue(app.interstitialAd.isAdLoaded());
    }

    @Test
    public void adshowShowsValidAdReloadsExpiredAndSkipsUnloaded() {
        CountingAd ad = new CountingAd(app);
        app.interstitialAd = ad;
        app.adshow();
        assertEquals(0, ad.shows + ad.loads);

        ad.loadAd();
        MainActivityTest.idle();
        app.adshow();
        assertEquals(1, ad.shows);

        ad.loadAd();
        MainActivityTest.idle();
        // An hour on the clock makes isAdInvalidated true, so adshow reloads instead of showing:
        // loads reach 1 and 2 from the test's own calls and 3 from adshow, while shows stays at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        app.adshow();
        assertEquals(1, ad.shows);
        assertEquals(3, ad.loads);
    }

    @Test
    public void failedLoadSetsError() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        app.loadads();
        MainActivityTest.idle();
        assertTrue(app.ERROR);
        assertFalse(app.interstitialAd.isAdLoaded());
    }
}
