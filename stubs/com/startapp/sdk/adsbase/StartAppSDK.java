package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for StartApp's SDK start (not rebuilt): it keeps the app id and the return-ads flag.
 */
public class StartAppSDK {
    public static String appId;
    public static boolean returnAds = true;

    public static void init(Context context, String appId) {
        StartAppSDK.appId = appId;
    }

    public static void enableReturnAds(boolean enabled) {
        returnAds = enabled;
    }
}
