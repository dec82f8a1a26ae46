package com.google.android.gms.ads.nativead;

/**
 * Stand-in for AdMob's native ad (not rebuilt), and its loaded listener.
 */
public class NativeAd {
    public final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
