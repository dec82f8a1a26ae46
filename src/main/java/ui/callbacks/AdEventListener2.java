package ui.callbacks;

import b8.BannerEvent;
import b8.InterstitialEvent;
import b8.LiveMatchData;
import b8.MatchItem;

/**
 * Callbacks for ad events, each receiving one event object per call.
 */
public interface AdEventListener2 {
    void onNativeAdLoaded(BannerEvent event);
    void onInterstitialLoaded(LiveMatchData event);
    void onRewardedEvent(InterstitialEvent event);
    void onAdFailed(MatchItem event);

}
