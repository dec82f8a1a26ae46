/*
 * The stub loader reads only adsNumber here; the image size and bitmap download settings are
 * stored but have no effect.
 */
package com.startapp.sdk.ads.nativead;

/**
 * Stand-in for StartApp's native ad request (not rebuilt).
 */
public class NativeAdPreferences {
    public int adsNumber = 1, primaryImageSize;
    public boolean autoBitmapDownload;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        this.primaryImageSize = primaryImageSize;
        return this;
    }
}
