package ads.config;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialFullScreenCallback extends t3.h_2 {
    public final InterstitialAdLoader manager;

    public InterstitialFullScreenCallback(InterstitialAdLoader manager) {
        this.manager = manager;
    }

    // Dismissed: load the next interstitial.
    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");

        Context context = manager.context;
        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest request = new AdRequest(adRequest);
        // A new loader starts the next cycle. It attaches a fresh callback to whichever ad it
        // loads.
        a4.a_2.b(context, AdConfig.admobInterstitialId, request, new InterstitialAdLoader(context));
    }
    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
    }
    @Override
    public void c() {
        // Cleared on show, so AdHelper.interstitialAd stays null until the reload after dismissal
        // succeeds.
        AdHelper.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
