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
 * onInterstitialLoaded opens a slider match in BaseActivity, onNativeAdLoaded a finished match in
 * ResultTabsFragment. The other callbacks ignore their arguments.
 */
public class MatchClickHandler implements AdEventListener2 {
    public final Fragment fragment;

    public MatchClickHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailed(MatchItem match) {

    }

    @Override
    public void onInterstitialLoaded(LiveMatchData match) {
        Intent intent = new Intent(fragment.requireContext(), BaseActivity.class);

        // The extras live and match_id travel with the intent to BaseActivity.
        intent.putExtra("live", "live");
        intent.putExtra("match_id", match.matchId);

        fragment.startActivity(intent);

        AdHelper.showAd(fragment.requireContext());
    }

    @Override
    public void onNativeAdLoaded(BannerEvent view) {
        AdHelper.showAd(fragment.requireContext());
        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.home_container, new ResultTabsFragment(view.matchId));
        transaction.commit();
    }

    @Override
    public void onRewardedEvent(InterstitialEvent rewardedAd) {
    }
}
