package app.cricket;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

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
        AdHelper.showAd(fragment.fragment.requireContext());
        String vsName = nativeAd.teamAShort+" vs "+nativeAd.teamBShort;
        FragmentManager fragmentManager = fragment.fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.home_container, new MatchListFragment2(nativeAd.matchId,vsName,"upcoming"));
        transaction.commit();
    }

    @Override
    public void onInterstitialLoaded(LiveMatchData interstitialAd) {

    }

    @Override
    public void onNativeAdLoaded(BannerEvent nativeAd) {
    }

    @Override
    public void onRewardedEvent(InterstitialEvent rewardedAd) {

    }

}
