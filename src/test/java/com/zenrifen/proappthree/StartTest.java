/*
 * Checks start-up under Robolectric. Launching SplashActivity must initialise push and ad SDKs
 * from the loaded ad configuration, which the test reads back from their static fields. Only after
 * three seconds does the splash give way to the five-tab home screen. The second test builds
 * MainActivity alone and reads its first view's text.
 */
package com.zenrifen.proappthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.robolectric.Robolectric;

import ads.config.AdConfig;

public class StartTest extends AppTest {
    @Test
    public void splashLoadsAdConfigStartsSdksThenOpensHomeAfterThreeSeconds() throws Exception {
        device.start(new Intent(device.app, SplashActivity.class));
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertTrue(AdConfig.configLoaded);
        assertEquals(1, AdConfig.activeNetwork);
        assertEquals(3, AdConfig.interstitialClicks);
        assertEquals("test-admob-banner", AdConfig.admobBannerId);
        assertEquals("test-facebook-native", AdConfig.facebookNativeId);
        assertEquals("test-startapp", StartAppSDK.appId);
        assertTrue(AudienceNetworkAds.initialized);
        // Matches the single adapter that the AdMob initialisation callback reports, so that
        // callback has already run.
        assertEquals(1, logged("MyApp", "Adapter name: stand-in, Description: Ready, Latency: 0"));

        // 2.5 s is still short of the three-second delay; one more second, 3.5 s in all, passes
        // it.
        device.waitSeconds(2.5);
        assertTrue(device.top() instanceof SplashActivity);
        device.waitSeconds(1);
        assertTrue(device.top() instanceof BaseActivity);
        // Only home is left, so the splash screen finished rather than staying beneath it.
        assertEquals(1, device.activities.size());
        assertShows("Home", "Live", "Video", "Match", "More");
    }

    @Test
    public void mainActivityShowsItsLayout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals("Cricket Live Line", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
