package ads.config;

import android.content.Context;
import android.util.Log;

public class InterstitialAdLoader extends a4.b_2 {
    public final Context context;

    public InterstitialAdLoader(Context context) {
        this.context = context;
    }

    // Called when the interstitial fails to load.
    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        Log.i("IntertestialAdManager", loadAdError.b);
        AdHelper.interstitialAd = null;
    }

    // Called with the loaded interstitial.
    @Override
    public void b(Object ad) {
        AdHelper.interstitialAd = (a4.a_2) ad;
        Log.i("IntertestialAdManager", "onAdLoaded");
        // The callback receives this loader for its context, which the dismissal handler uses to
        // request the next interstitial.
        AdHelper.interstitialAd.c(new InterstitialFullScreenCallback(this));
    }
}
