/*
 * Click callbacks for upcoming-match rows, where only onMatchClick does anything: it calls
 * AdHelper.showAd, then replaces the fragment in home_container with a MatchListFragment2 for the
 * tapped match, marked "upcoming". The live, result and series callbacks are empty.
 */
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
    public final UpcomingMatchesListener listener;

    public MatchClickHandler2(final UpcomingMatchesListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMatchClick(MatchItem match) {
        AdHelper.showAd(listener.fragment.requireContext());
        // The title joins the short team names, so short names "AB" and "CD" give "AB vs CD".
        String vsName = match.teamAShort+" vs "+match.teamBShort;
        FragmentManager fragmentManager = listener.fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.home_container, new MatchListFragment2(match.matchId,vsName,"upcoming"));
        transaction.commit();
    }

    @Override
    public void onLiveMatchClick(LiveMatchData match) {

    }

    @Override
    public void onResultClick(BannerEvent match) {
    }

    @Override
    public void onSeriesClick(InterstitialEvent series) {

    }

}
