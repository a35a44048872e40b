/*
 * Stand-in for the ad service's banner size; the ad service is not rebuilt. Only SMART_BANNER is
 * used: a full-width banner, 50dp high here.
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
