package a4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for AdMob's interstitial (not rebuilt), under the name the code calls: b(...) loads a
 * test interstitial for the ad unit on the main thread, c sets its callback, and show reports it
 * shown, then dismissed.
 */
public class a_2 {
    public final String adUnitId;
    public t3.h_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2(adUnitId)));
    }

    public void c(t3.h_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.c();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
