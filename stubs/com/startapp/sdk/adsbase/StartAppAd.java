package com.startapp.sdk.adsbase;

/**
 * Stand-in for StartApp's full screen ads (not rebuilt): it keeps the splash flag.
 */
public class StartAppAd {
    public static boolean splashEnabled = true;

    public static void disableSplash() {
        splashEnabled = false;
    }
}
