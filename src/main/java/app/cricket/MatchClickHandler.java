/*
 * Turns clicks from match lists into navigation. Opening a live match starts BaseActivity and then
 * shows an ad through AdHelper. Picking a result shows an ad first and then swaps
 * ResultTabsFragment into the home container. The handler holds the fragment that owns the list
 * and uses that fragment's context, activity and fragment manager for each action.
 */
package app.cricket;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ads.config.AdHelper;

import model.BannerEvent;
import model.InterstitialEvent;
import model.LiveMatchData;
import model.MatchItem;

import com.zenrifen.proappthree.BaseActivity;
import com.zenrifen.proappthree.R;

import ui.callbacks.AdEventListener2;

/**
 * onLiveMatchClick opens a slider match in BaseActivity, onResultClick a finished match in
 * ResultTabsFragment. The other callbacks ignore their arguments.
 */
public class MatchClickHandler implements AdEventListener2 {
    public final Fragment fragment;

    public MatchClickHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMatchClick(MatchItem match) {

    }

    @Override
    public void onLiveMatchClick(LiveMatchData match) {
        Intent intent = new Intent(fragment.requireContext(), BaseActivity.class);

        intent.putExtra("live", "live");
        intent.putExtra("match_id", match.matchId);

        fragment.startActivity(intent);

        AdHelper.showAd(fragment.requireContext());
    }

    @Override
    public void onResultClick(BannerEvent match) {
        AdHelper.showAd(fragment.requireContext());
        // getActivity returns null once the fragment is detached, so this depends on the click
        // arriving while it is attached.
        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in home_container; the transaction is not added to
        // the back stack, so Back does not undo it.
        transaction.replace(R.id.home_container, new ResultTabsFragment(match.matchId));
        transaction.commit();
    }

    @Override
    public void onSeriesClick(InterstitialEvent series) {
    }
}
