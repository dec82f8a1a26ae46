/*
 * Loads an AdMob interstitial through InterstitialAdLoader, only when activeNetwork is 1, and lets
 * showAd count calls and show the loaded ad on each multiple of interstitialClicks.
 */
package ads.config;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads the AdMob interstitial and shows it on every interstitialClicks-th call of showAd.
 */
public class AdHelper {
    public static InterstitialAd interstitialAd;
    public static int clicks;

    public AdHelper(Context context) {
        if (AdConfig.activeNetwork == 1) {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(context, AdConfig.admobInterstitialId, request, new InterstitialAdLoader(context));
        }
    }

    public static void showAd(Context context) {
        // Counts every call, whether an ad is loaded or not: with interstitialClicks 3, only calls
        // 3, 6, 9 and so on show it.
        clicks++;
        if (interstitialAd != null && clicks % AdConfig.interstitialClicks == 0) {
            interstitialAd.show((Activity) context);
        }
    }
}
