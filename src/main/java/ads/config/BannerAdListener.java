/*
 * Handles AdMob banner events for the banners BannerManager builds. Only a load failure has an
 * effect: it logs the error message under the BannerManager tag. The manager argument is not
 * stored, and every other callback is an empty override.
 */
package ads.config;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
    public BannerAdListener(BannerManager manager){
    }

    // Called when the banner fails to load.
    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        Log.e("BannerManager", "onAdFailedToLoad: "+e.getMessage());
    }

    // The remaining banner events are ignored.
    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
