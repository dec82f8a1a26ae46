package ui.callbacks;

import model.BannerEvent;
import model.InterstitialEvent;
import model.LiveMatchData;
import model.MatchItem;

/**
 * Callbacks for ad events, each receiving one event object per call.
 */
public interface AdEventListener2 {
    void onNativeAdLoaded(BannerEvent event);
    void onInterstitialLoaded(LiveMatchData event);
    void onRewardedEvent(InterstitialEvent event);
    void onAdFailed(MatchItem event);

}
