package app.cricket;

import androidx.fragment.app.b_2;
import androidx.fragment.app.d0_2;

import com.zenrifen.proappthree.R;

import ads.config.AdHelper;
import model.BannerEvent;
import model.InterstitialEvent;
import model.LiveMatchData;
import model.MatchItem;
import ui.callbacks.AdEventListener2;

public
class MatchClickHandler2
    implements AdEventListener2
{
    public final UpcomingMatchesListener fragment;

    public MatchClickHandler2(final UpcomingMatchesListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailed(MatchItem nativeAd) {
    }

    @Override
    public void onInterstitialLoaded(LiveMatchData interstitialAd) {

    }

    @Override
    public void onNativeAdLoaded(BannerEvent nativeAd) {
        AdHelper.showAd(fragment.fragment.p());
        String vsName = nativeAd.teamAShort+" vs "+nativeAd.teamBShort;
        d0_2 fragmentManager = fragment.fragment.m().q();
        b_2 transaction = new b_2(fragmentManager);
        transaction.f(R.id.home_container, new MatchListFragment2(nativeAd.matchId,vsName,"upcoming"));
        transaction.i();
    }

    @Override
    public void onRewardedEvent(InterstitialEvent rewardedAd) {

    }

}
