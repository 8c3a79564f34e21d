// Stand-in for Google Mobile Ads (named in the README): no ad service can be had here, and no served
// version of the SDK compiles against this app. It holds what it is given and serves no ads.
package com.google.android.gms.ads;

/** The ad's events; this stand-in sends none. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
