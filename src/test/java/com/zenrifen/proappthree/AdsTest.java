/*
 * Checks, per active network, which banner, interstitial and native ads the app shows. withNetwork
 * reaches Home first so the splash loads the config, then overrides activeNetwork and starts a
 * fresh BaseActivity. The interstitial tests count log lines tagged TAG, and resultRows returns
 * the ad view of the Match tab's first three result rows.
 */
package com.zenrifen.proappthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;

import ads.config.AdConfig;
import ads.config.AdHelper;
import app.cricket.MatchesFragment;
import app.cricket.ui.MatchResultAdapter;

public class AdsTest extends AppTest {
    /** Starts the five-tab screen with the given network active, after the splash loaded the config. */
    public BaseActivity withNetwork(int network) throws Exception {
        home();
        // Set after home() so the splash's config load comes first and the test's value is the one
        // in force.
        AdConfig.activeNetwork = network;
        device.start(new Intent(device.app, BaseActivity.class));
        return (BaseActivity) device.top();
    }

    @Test
    public void bannerUnderTheTabsIsTheActiveNetworksAndTheVideoTabShowsWithIt() throws Exception {
        LinearLayout banner = home().findViewById(R.id.banner_linear);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertShows("Video", "Test ad test-admob-banner");

        banner = withNetwork(2).findViewById(R.id.banner_linear);
        assertEquals("test-facebook-banner", ((AdView) banner.getChildAt(0)).placementId);
        banner = withNetwork(3).findViewById(R.id.banner_linear);
        assertTrue(banner.getChildAt(0) instanceof Banner);

        BaseActivity noAds = withNetwork(0);
        // Network 0 hides both the banner strip and the tab at position 2.
        assertFalse(noAds.findViewById(R.id.banner_linear).isShown());
        assertFalse(noAds.tabLayout.getTabAt(2).view.isShown());
    }

    @Test
    public void interstitialShowsOnEveryThirdTapThenTheNextLoads() throws Exception {
        home();
        // home() ran under the feed's config, with AdMob active, so an interstitial is already
        // loaded.
        assertNotNull(AdHelper.interstitialAd);
        // Clicks 1 and 2 show nothing; the third tap below shows the ad, and after its dismissal a
        // next ad is loaded.
        tap("Live", "Match");
        assertEquals(0, logged("TAG", "The ad was shown."));
        tap("More");
        assertEquals(1, logged("TAG", "The ad was shown."));
        assertEquals(1, logged("TAG", "The ad was dismissed."));
        assertNotNull(AdHelper.interstitialAd);
        // Clicks 4 and 5 leave the shown count at 1; click 6 raises it to 2.
        tap("Home", "Live");
        assertEquals(1, logged("TAG", "The ad was shown."));
        tap("Match");
        assertEquals(2, logged("TAG", "The ad was shown."));
    }

    @Test
    public void withoutAdMobNoInterstitialLoads() throws Exception {
        withNetwork(2);
        // Clears the interstitial home() loaded while AdMob was still active, so only what loads
        // under network 2 counts.
        AdHelper.interstitialAd = null;
        tap("Live", "Match", "More");
        // AdHelper's constructor loads only when activeNetwork is 1, so nothing replaces the
        // cleared ad.
        assertNull(AdHelper.interstitialAd);
        assertEquals(0, logged("TAG", "The ad was shown."));
    }

    /** Rows 1 and 2 carry no ad; row 3 carries the active network's native ad. */
    public View[] resultRows(int network) throws Exception {
        BaseActivity activity = withNetwork(network);
        tap("Match");
        // recentList is the result list of the MatchesFragment that the Match tap put in
        // home_container.
        RecyclerView list = ((MatchesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container)).recentList;
        View[] ads = new View[3];
        for (int i = 0; i < 3; i++) {
            MatchResultAdapter.MatchResultHolder row = (MatchResultAdapter.MatchResultHolder) list.findViewHolderForAdapterPosition(i);
            // Takes the first shown of templateView, nativeAdContainer and mainFrame, in that
            // order.
            ads[i] = row.templateView.isShown() ? row.templateView : row.nativeAdContainer.isShown() ? row.nativeAdContainer : row.mainFrame;
            // mainFrame shows only in the third row, index 2; rows 0 and 1 must hide it.
            assertEquals(i == 2, row.mainFrame.isShown());
        }
        return ads;
    }

    @Test
    public void everyThirdResultRowShowsTheActiveNetworksNativeAd() throws Exception {
        assertTrue(resultRows(1)[2] instanceof com.google.android.ads.nativetemplates.TemplateView);
        assertShows("Test ad test-admob-native");
        assertTrue(resultRows(2)[2] instanceof com.facebook.ads.NativeAdLayout);
        assertShows("Test ad test-facebook-native", "Test ad body", "Sponsored", "Open", "AdChoices");
        View startApp = resultRows(3)[2];
        // The StartApp row's ad view is identified by its id main rather than by a class.
        assertTrue(startApp.getId() == R.id.main);
        assertShows("Test ad test-startapp", "Test ad description", "Install");
    }
}
