package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (not rebuilt): initWithContext(context) starts it,
 * setAppId(appId) sets the app id.
 */
public class OneSignal {
    public static Context context;
    public static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
