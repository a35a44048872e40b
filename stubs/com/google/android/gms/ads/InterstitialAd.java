/*
 * Stand-in for the ad service's full-screen ad; the ad service is not rebuilt. Nothing creates
 * one: the activity's field is never set. It never finishes loading, so show() is never reached.
 */
package com.google.android.gms.ads;

public final class InterstitialAd {

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void loadAd(AdRequest request) {
    }
}
