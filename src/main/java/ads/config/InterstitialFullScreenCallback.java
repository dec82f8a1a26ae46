/*
 * Handles the full-screen lifecycle of a shown AdMob interstitial and keeps one in reserve.
 * Showing the ad clears AdHelper.interstitialAd so the same ad is not reused. Dismissing it starts
 * a fresh load, and that load's InterstitialAdLoader refills the field.
 */
package ads.config;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdLoader manager;

    public InterstitialFullScreenCallback(InterstitialAdLoader manager) {
        this.manager = manager;
    }

    // Dismissed: load the next interstitial.
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");

        Context context = manager.context;
        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest request = adRequest.build();
        // Each dismissal builds a new loader from the same context, so the show, dismiss and
        // reload cycle continues as long as loads succeed.
        InterstitialAd.load(context, AdConfig.admobInterstitialId, request, new InterstitialAdLoader(context));
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show leaves AdHelper.interstitialAd as it was and requests nothing new.
        Log.d("TAG", "The ad failed to show.");
    }
    @Override
    public void onAdShowedFullScreenContent() {
        AdHelper.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
