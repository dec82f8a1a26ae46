/*
 * Receives the result of an AdMob interstitial load and publishes it through the static
 * AdHelper.interstitialAd field, which it sets to null on failure. A loaded ad gets an
 * InterstitialFullScreenCallback that holds this loader. That callback reuses the loader's stored
 * context to request the next interstitial after dismissal.
 */
package ads.config;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdLoader extends InterstitialAdLoadCallback {
    public final Context context;

    public InterstitialAdLoader(Context context) {
        this.context = context;
    }

    // Called when the interstitial fails to load.
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("IntertestialAdManager", loadAdError.getMessage());
        AdHelper.interstitialAd = null;
    }

    // Called with the loaded interstitial.
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdHelper.interstitialAd = ad;
        Log.i("IntertestialAdManager", "onAdLoaded");
        AdHelper.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }
}
