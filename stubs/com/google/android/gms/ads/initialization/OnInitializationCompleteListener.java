package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob's initialisation listener (not rebuilt).
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
