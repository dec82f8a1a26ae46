package ui.callbacks;

import model.BannerEvent;
import model.InterstitialEvent;
import model.LiveMatchData;
import model.MatchItem;

/**
 * Callbacks for a tapped list row: a live or slider match, a finished match, a series, or an
 * upcoming or series match.
 */
public interface AdEventListener2 {
    void onResultClick(BannerEvent event);
    void onLiveMatchClick(LiveMatchData event);
    void onSeriesClick(InterstitialEvent event);
    void onMatchClick(MatchItem event);

}
