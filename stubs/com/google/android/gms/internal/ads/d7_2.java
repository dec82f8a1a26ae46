package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for AdMob's built native loader (not rebuilt), under the name the code calls: load
 * hands a test native ad for the ad unit to the native listener on the main thread. The fallback
 * built from e7_2 loads nothing.
 */
public class d7_2 {
    public final String adUnitId;
    public final w4.xn nativeListener;

    public d7_2(e7_2 fallback) {
        this(null, null);
    }

    public d7_2(String adUnitId, w4.xn nativeListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
    }

    public void load() {
        if (nativeListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> nativeListener.listener.onNativeAdLoaded(new NativeAd("Test ad " + adUnitId)));
        }
    }
}
