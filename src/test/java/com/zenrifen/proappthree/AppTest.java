package com.zenrifen.proappthree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.volley.NetworkDispatcher;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import ads.config.AdConfig;
import ads.config.AdHelper;
import toolbox.VolleySingleton;

/**
 * Runs the app against the feed stand-in. App statics outlive a test in Robolectric's sandbox, so
 * each test starts with the ad config unloaded and no request queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public abstract class AppTest {
    public Device device;

    @Before
    public void reset() throws Exception {
        AdConfig.configLoaded = false;
        AdConfig.activeNetwork = 0;
        AdHelper.clicks = 0;
        AdHelper.interstitialAd = null;
        VolleySingleton.instance = null;
        device = new Device();
    }

    /** Starts the app at SplashActivity and waits out the splash: the Home screen. */
    public BaseActivity home() throws Exception {
        device.start(new Intent(device.app, SplashActivity.class));
        device.waitSeconds(4);
        return (BaseActivity) device.top();
    }

    public void tap(String... what) throws Exception {
        for (String each : what) {
            device.tap(each);
        }
    }

    public void tapTab(TabLayout tabs, int position) throws Exception {
        tabs.getTabAt(position).view.performClick();
        device.settle();
    }

    public void assertShows(String... texts) {
        List<String> shown = device.texts();
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }

    public void assertHides(String... texts) {
        List<String> shown = device.texts();
        for (String text : texts) {
            assertFalse(text + " in " + shown, shown.contains(text));
        }
    }

    /** Volley's network threads alive in the process: each request queue starts its own. */
    public static long networkThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    public static long logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(start)).count();
    }
}
