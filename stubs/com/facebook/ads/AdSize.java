// Stand-in for Audience Network's AdSize: only the 50dp banner height the app uses (see README).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /**
     * Read directly by the AdView stub; the SDK's AdSize exposes getHeight() instead.
     */
    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
