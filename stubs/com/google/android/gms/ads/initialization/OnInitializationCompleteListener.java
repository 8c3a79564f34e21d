// Stand-in for Google Mobile Ads (named in the README): no ad service can be had here, and no served
// version of the SDK compiles against this app. It holds what it is given and serves no ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
