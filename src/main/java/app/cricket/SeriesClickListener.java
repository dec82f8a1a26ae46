/*
 * Reaches the home fragment through the SeriesListListener it was built with. On a series tap, it
 * shows an ad and replaces the content of home_container with a MatchListFragment for that series.
 */
package app.cricket;

import android.util.Log;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.zenrifen.proappthree.R;

import model.InterstitialEvent;
import model.BannerEvent;
import model.LiveMatchData;
import model.MatchItem;
import ads.config.AdHelper;
import ui.callbacks.AdEventListener2;

/**
 * Handles a tapped series through onSeriesClick. The other callbacks do nothing.
 */
public class SeriesClickListener implements AdEventListener2 {

    public final SeriesListListener seriesListener;

    public SeriesClickListener(SeriesListListener seriesListListener) {
        seriesListener = seriesListListener;
    }

    @Override
    public void onResultClick(BannerEvent banner) {

    }

    @Override
    public void onLiveMatchClick(LiveMatchData match) {

    }

    @Override
    public void onSeriesClick(InterstitialEvent series) {

        // The context and the activity both come from the home fragment, so that fragment must
        // still be attached when a tap arrives.
        AdHelper.showAd(seriesListener.home.requireContext());

        Log.d("Testing ", series.seriesName);

        FragmentManager fm = seriesListener.home.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The new fragment gets the tapped series' id and name through its constructor; no back
        // stack entry is added.
        transaction.replace(R.id.home_container, new MatchListFragment(series.seriesId, series.seriesName));
        transaction.commit();
    }

    @Override
    public void onMatchClick(MatchItem item) {

    }
}
