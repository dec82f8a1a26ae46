/*
 * Reacts to a tap on a live match by showing an ad through AdHelper and then replacing the
 * activity's home container with a LiveMatchesFragment built from the tapped match id. That
 * fragment opens in its tabbed single-match mode. The remaining AdEventListener2 callbacks do
 * nothing here.
 */
package app.cricket;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrifen.proappthree.R;

import ads.config.AdHelper;
import ui.callbacks.AdEventListener2;
import model.BannerEvent;
import model.InterstitialEvent;
import model.LiveMatchData;
import model.MatchItem;

public class LiveMatchSelectListener implements AdEventListener2 {
    public final LiveMatchListResponseListener owner;

    public LiveMatchSelectListener(LiveMatchListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onLiveMatchClick(LiveMatchData liveMatchData) {
        AdHelper.showAd(owner.fragment.requireContext());
        FragmentManager fm = owner.fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A non-zero id makes LiveMatchesFragment show the match tabs instead of the list; an id
        // of 0 would open the list again.
        transaction.replace(R.id.home_container, new LiveMatchesFragment(liveMatchData.matchId));
        transaction.commit();
    }

    @Override
    public void onMatchClick(MatchItem matchItem) {

    }

    @Override
    public void onResultClick(BannerEvent bannerEvent) {

    }

    @Override
    public void onSeriesClick(InterstitialEvent interstitialEvent) {

    }
}
