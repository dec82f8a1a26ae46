package app.cricket;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;

import com.zenrifen.proappthree.R;

import ads.config.AdHelper;
import ui.callbacks.AdEventListener2;
import model.BannerEvent;
import model.InterstitialEvent;
import model.LiveMatchData;
import model.MatchItem;

/**
 * When a chosen match's ad callback fires, opens LiveMatchesFragment for that match in
 * home_container. The other callbacks do nothing.
 */
public class LiveMatchSelectListener implements AdEventListener2 {
    public final LiveMatchListResponseListener owner;

    public LiveMatchSelectListener(LiveMatchListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialLoaded(LiveMatchData liveMatchData) {
        AdHelper.show(owner.fragment.p());
        FragmentManager fm = owner.fragment.m().q();
        b_2 transaction = new b_2(fm);
        // A non-zero match id puts LiveMatchesFragment into its per-match tab mode.
        transaction.f(R.id.home_container, new LiveMatchesFragment(liveMatchData.matchId));
        transaction.i();
    }

    @Override
    public void onAdFailed(MatchItem matchItem) {

    }

    @Override
    public void onNativeAdLoaded(BannerEvent bannerEvent) {

    }

    @Override
    public void onRewardedEvent(InterstitialEvent interstitialEvent) {

    }
}
