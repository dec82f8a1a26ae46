package app.cricket;

import android.util.Log;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.zenrifen.proappthree.R;

import models.InterstitialEvent;
import models.BannerEvent;
import models.LiveMatchData;
import models.MatchItem;
import ads.config.AdHelper;
import ui.callbacks.AdEventListener2;

/**
 * Handles a tapped series through onRewardedEvent. The other callbacks do nothing.
 */
public class SeriesClickListener implements AdEventListener2 {

    public final SeriesListListener seriesListener;

    public SeriesClickListener(SeriesListListener seriesListListener) {
        seriesListener = seriesListListener;
    }

    @Override
    public void onNativeAdLoaded(BannerEvent banner) {

    }

    @Override
    public void onInterstitialLoaded(LiveMatchData match) {

    }

    @Override
    public void onRewardedEvent(InterstitialEvent series) {

        // The ad call comes before the transaction is built, so the match list is set up right
        // after it.
        AdHelper.showAd(seriesListener.home.p());

        Log.d("Testing ", series.seriesName);

        FragmentManager fm = seriesListener.home.m().getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fm);
        // The new MatchListFragment receives the tapped series' id and name, to be shown in
        // home_container.
        transaction.f(R.id.home_container, new MatchListFragment(series.seriesId, series.seriesName));
        transaction.i();
    }

    @Override
    public void onAdFailed(MatchItem item) {

    }
}
