/*
 * Each test opens the home screen through the shared device helper, taps controls by visible text
 * or name, and then checks which fragment holds R.id.home_container and what it shows. The Match
 * tests read the fragment's public tabLayout, buttons and current child fragment directly. Intents
 * sent out of the app, such as the email chooser and the store link, are read back from
 * device.leaving.
 */
package com.zenrifen.proappthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.cricket.HomeFragment;
import app.cricket.MatchesFragment;
import app.cricket.PlayingXiFragment;
import app.cricket.ResultTabsFragment;

/** The Video, Match and More tabs, and back on the five-tab screen. */
public class TabsTest extends AppTest {
    @Test
    public void videoTabListsChannelsAndATapPlaysOneUntilBack() throws Exception {
        home();
        tap("Video");
        assertShows("Cricket One HD", "Sports", "Stadium Live", "Score News 24", "News");
        // Tapping a channel row opens VideoPlayerActivity with that channel's stream URL and
        // title.
        tap("Score News 24");
        VideoPlayerActivity player = (VideoPlayerActivity) device.top();
        assertEquals("https://tv.example/live/score-news.m3u8", player.player.jzDataSource.getCurrentUrl());
        assertEquals("Score News 24", player.player.jzDataSource.title);
        device.back();
        device.back();
        assertTrue(device.top() instanceof BaseActivity);
    }

    @Test
    public void matchTabListsFinishedMatchesFiltersByTypeShowsUpcomingAndOpensAResult() throws Exception {
        BaseActivity home = home();
        tap("Match");
        // The last row is the native ad placed in the list; its headline is "Test ad " plus the
        // configured AdMob native unit.
        assertShows("Mumbai Mavericks won by 12 runs", "India won by 5 wickets", "Delhi Dynamos won by 6 wickets", "Test ad test-admob-native");
        TabLayout types = ((MatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container)).tabLayout;
        // Worked case: tab 3 keeps only the India match; tab 4 drops both checked matches; tab 0
        // brings back every result.
        tapTab(types, 3);
        assertShows("India won by 5 wickets");
        assertHides("Mumbai Mavericks won by 12 runs", "Delhi Dynamos won by 6 wickets");
        tapTab(types, 4);
        assertHides("India won by 5 wickets", "Mumbai Mavericks won by 12 runs");
        tapTab(types, 0);
        assertShows("Mumbai Mavericks won by 12 runs", "India won by 5 wickets");
        // The fragment is fetched again to read its two toggle buttons.
        MatchesFragment matches = (MatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        tap("Upcoming");
        assertShows("Premier T20 League 2026", "07:30 PM, 5th Match", "Mumbai Mavericks", "09:30 AM, 3rd ODI", "New Zealand");
        assertHides("India won by 5 wickets");
        // The selected toggle's text takes 0xFFE65100 and the other takes 0xFF212121; tapping
        // Result below swaps them.
        assertEquals(0xFFE65100, matches.upcomingButton.getCurrentTextColor());
        assertEquals(0xFF212121, matches.resultButton.getCurrentTextColor());
        tap("Result");
        assertEquals(0xFFE65100, matches.resultButton.getCurrentTextColor());
        assertEquals(0xFF212121, matches.upcomingButton.getCurrentTextColor());
        tap("India won by 5 wickets");
        FragmentManager fragments = home.getSupportFragmentManager();
        ResultTabsFragment result = (ResultTabsFragment) fragments.findFragmentById(R.id.home_container);
        // 1002 is the id carried by the tapped India result into the result tabs.
        assertEquals(1002, result.matchId);
        assertShows("Scorecard", "Info", "Playing XI", "India won by 5 wickets", "Australia 268/9 (50.0)", "India 271/5 (48.3)");
        // Recreated by the system from its saved state, it shows the same match.
        result = new ResultTabsFragment();
        // The state is taken from the fragment still in the container and is set before the
        // replace is committed, because setInitialSavedState is refused once a fragment is added.
        result.setInitialSavedState(fragments.saveFragmentInstanceState(fragments.findFragmentById(R.id.home_container)));
        fragments.beginTransaction().replace(R.id.home_container, result).commit();
        // The commit is asynchronous, so the looper must run before the new fragment has a
        // matchId.
        device.settle();
        assertEquals(1002, result.matchId);
        assertShows("India won by 5 wickets", "Australia 268/9 (50.0)");
        tap("Info");
        assertShows("India Vs Australia, 1st ODI", "Southern Oval, Melbourne");
        // The backResult control leaves the result tabs for the match list.
        tap("backResult");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof MatchesFragment);
    }

    @Test
    public void playingXiListsBothTeamsPlayers() throws Exception {
        BaseActivity home = home();
        // Each label is tapped in turn: Match tab, a result row, then the Playing XI tab.
        tap("Match", "Mumbai Mavericks won by 12 runs", "Playing XI");
        ResultTabsFragment result = (ResultTabsFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        ExpandableListView list = ((PlayingXiFragment) result.currentFragment).playingXiList;
        assertShows("MUM", "CHE");
        // Expanding only group 1 lists K. Raman, P. Menon and J. Dev with roles, while R. Varma,
        // in the other group, stays hidden.
        list.expandGroup(1);
        device.settle();
        assertShows("K. Raman", "Batsman", "P. Menon", "J. Dev", "Bowler");
        assertHides("R. Varma");
    }

    @Test
    public void moreTabOpensItsPanelsAndBackAndContactUsOpensAnEmailChooser() throws Exception {
        home();
        // Each More panel replaces the menu and hides the other panels' text until backMore is
        // tapped.
        tap("More", "Terms & Conditions");
        assertShows("Terms & Conditions", device.app.getString(R.string.terms_condition));
        assertHides("Privacy Policy");
        tap("backMore");
        assertShows("About Us", "Privacy Policy", "Contact Us");
        tap("Privacy Policy");
        assertShows("Privacy Policy", device.app.getString(R.string.privacy_policy));
        assertHides("About Us", device.app.getString(R.string.terms_condition));
        tap("backMore", "About Us");
        assertShows(device.app.getString(R.string.about_us));
        assertHides("Contact Us", device.app.getString(R.string.privacy_policy));
        tap("backMore", "Contact Us");
        // Contact Us sends a chooser wrapping a message/rfc822 intent addressed to the support
        // mailbox.
        Intent chooser = device.leaving.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backReturnsToTheTabBeforeThenShowsTheRateSheetWhoseRateNowOpensTheStoreAndExitCloses() throws Exception {
        BaseActivity home = home();
        tap("Live");
        // From another tab, back returns to the Home tab without offering the rate sheet.
        device.back();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeFragment);
        assertHides("Exit", "Rate Now");
        // A second back, now on Home, shows the rate sheet dialog instead of leaving.
        device.back();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertShows("Exit", "Rate Now");
        tap("Rate Now");
        // Rate Now sends a market link built from the app's package name.
        assertEquals("market://details?id=com.zenrifen.proappthree", device.leaving.get(0).getDataString());
        tap("Exit");
        // Exit closes the home activity, leaving no activity running.
        assertTrue(home.isFinishing() || home.isDestroyed());
        assertTrue(device.activities.isEmpty());
    }

    @Test
    public void aTabChosenJustBeforeTheAppIsLeftShowsWhenItComesBack() throws Exception {
        BaseActivity home = home();
        ActivityController<? extends Activity> screen = device.activities.get(0);
        // Index 3 is the tab that puts MatchesFragment in the container, as asserted below.
        home.tabLayout.getTabAt(3).select();
        screen.pause().stop();
        // Time passes on the main looper while the screen is stopped, so any delayed work runs
        // before it resumes; the last selection must still show afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        device.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof MatchesFragment);
        assertShows("Mumbai Mavericks won by 12 runs");
    }
}
