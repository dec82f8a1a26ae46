package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (not rebuilt), under the names the code calls: z(context)
 * starts it, O(appId) sets the app id.
 */
public class OneSignal {
    public static Context context;
    public static String appId;

    public static void z(Context context) {
        OneSignal.context = context;
    }

    public static void O(String appId) {
        OneSignal.appId = appId;
    }
}
