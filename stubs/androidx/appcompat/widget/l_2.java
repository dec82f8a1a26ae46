package androidx.appcompat.widget;

import android.util.Log;

/**
 * Stand-in for AdMob's internal logger (not rebuilt), under the name the code calls: h and k log
 * errors, m a warning.
 */
public class l_2 {
    public static void h(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void k(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void m(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
