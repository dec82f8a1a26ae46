package app.cricket;

import android.content.Intent;

import ads.config.AdHelper;

import app.cricket.model.BannerEvent;
import app.cricket.model.InterstitialEvent;
import app.cricket.model.LiveMatchData;
import app.cricket.model.MatchItem;

import com.zenrifen.proappthree.BaseActivity;

import ui.callbacks.AdEventListener2;

/**
 * Only onInterstitialLoaded acts. The other callbacks ignore their arguments.
 */
public class MatchClickHandler implements AdEventListener2 {
    public final HomeFragment.Owner owner;

    public MatchClickHandler(HomeFragment.Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailed(MatchItem match) {

    }

    @Override
    public void onInterstitialLoaded(LiveMatchData match) {
        Intent intent = new Intent(owner.fragment.p(), BaseActivity.class);

        // The extras live and match_id travel with the intent to BaseActivity.
        intent.putExtra("live", "live");
        intent.putExtra("match_id", match.matchId);

        owner.fragment.t0(intent);

        AdHelper.showAd(owner.fragment.p());
    }

    @Override
    public void onNativeAdLoaded(BannerEvent view) {
    }

    @Override
    public void onRewardedEvent(InterstitialEvent rewardedAd) {
    }
}
