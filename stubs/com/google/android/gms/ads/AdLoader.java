package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.d7_2;

/**
 * Stand-in for AdMob's native ad loader (not rebuilt): loadAd(request) loads through the built
 * delegate.
 */
public class AdLoader {
    public final d7_2 delegate;

    public AdLoader(Context context, d7_2 delegate, w4.vf options) {
        this.delegate = delegate;
    }

    public void loadAd(AdRequest request) {
        delegate.load();
    }
}
