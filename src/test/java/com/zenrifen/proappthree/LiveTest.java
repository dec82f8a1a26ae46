/*
 * Drives the live-match screens from the home activity through taps on visible text: the live
 * list, a match's Live, Info, Score and Fancy tabs, and the squads screen. Tests check the text
 * shown, reload timing by counting logged "Live Response " lines across simulated seconds, the
 * speech engine's last spoken text, and that switching screens starts no extra network thread.
 * liveTab looks up whatever fragment occupies the home container at the time it is called.
 */
package com.zenrifen.proappthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.cricket.FancyFragment;
import app.cricket.LiveMatchFragment;
import app.cricket.LiveMatchesFragment;
import app.cricket.ScorecardFragment;
import app.cricket.SquadsFragment;

public class LiveTest extends AppTest {
    /**
     * Looked up afresh on each call because navigation can replace the fragment in the container.
     */
    public LiveMatchesFragment liveTab(BaseActivity activity) {
        return (LiveMatchesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /**
     * Only live matches are listed: the 1st and 5th Match rows stay hidden and so does the
     * no-match image. Tapping a series row opens match 1004's tabs.
     */
    @Test
    public void liveTabListsLiveMatchesAndATapOpensThatMatchsTabs() throws Exception {
        BaseActivity home = home();
        tap("Live");
        assertShows("Live Match", "2nd ODI", "4th Match", "DEL", "181/5", "SA", "142/3");
        assertHides("1st Match", "5th Match");
        assertFalse(liveTab(home).noMatchImage.isShown());
        tap("Winter ODI Cup 2026");
        assertEquals(1004, liveTab(home).matchId);
        assertShows("Live", "Info", "Score", "Fancy", "ENG", "SA");
    }

    /**
     * Match 1003 is a chase, and the first circle, a six, is spoken. Reloads are counted from the
     * log: none after 27 s, one at 30 s, with no new network thread.
     */
    @Test
    public void liveMatchShowsTheChaseSpeaksTheFirstCircleMutesAndReloadsEveryThirtySeconds() throws Exception {
        BaseActivity home = home();
        tap("Live", "Premier T20 League 2026");
        assertShows("DEL", "KOL", "97/3 12.2", "181 (20.0)", "Batting", "Target : 182", "85", "46", "C.R.R. : 7.86", "R.R.R. : 11.09",
                "Over 15", "128", "131", "P. Kapoor", "3.0", "7.33", "22 (15)", "P. Mitra 0 (2)", "R. Sen", "140.91", "D. Dutta", "W", "6");
        assertEquals("Six", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        LiveMatchFragment live = (LiveMatchFragment) liveTab(home).currentFragment;
        long loads = logged("Live Response ", ""), threads = networkThreads();
        device.waitSeconds(27);
        assertEquals(loads, logged("Live Response ", ""));
        device.waitSeconds(3);
        assertEquals(loads + 1, logged("Live Response ", ""));
        assertEquals(threads, networkThreads());

        // Muting switches the state and icon, and the next reload speaks nothing.
        tap("audio");
        assertEquals("off", live.audioState);
        assertEquals(R.drawable.ic_mute, shadowOf(live.audioButton.getDrawable()).getCreatedFromResId());
        device.waitSeconds(30);
        assertEquals(loads + 2, logged("Live Response ", ""));
        assertNull(shadowOf(live.speech).getLastSpokenText());
        // Leaving the app and coming back shuts the engine down and cancels the timer.
        device.activities.get(0).pause().resume();
        // Unmuting speaks the current circle again. After the next reload there are still two
        // batsmen, so the list is replaced rather than appended to.
        tap("audio");
        assertEquals("on", live.audioState);
        assertEquals("Six", shadowOf(live.speech).getLastSpokenText());
        device.waitSeconds(30);
        assertEquals(loads + 3, logged("Live Response ", ""));
        assertEquals(2, live.batsmen.size());

        // Recreated by the system from its saved state, it shows the same match.
        FragmentManager fragments = liveTab(home).getChildFragmentManager();
        // The saved state alone must carry match 1003, since the new fragment gets no arguments.
        LiveMatchFragment restored = new LiveMatchFragment();
        restored.setInitialSavedState(fragments.saveFragmentInstanceState(live));
        fragments.beginTransaction().replace(R.id.live_match_container, restored).commit();
        device.settle();
        assertEquals(1003, restored.matchId);
        assertShows("Target : 182");
    }

    @Test
    public void aLiveMatchLeftBeforeItsAnswerDropsTheAnswer() throws Exception {
        BaseActivity home = home();
        tap("Live");
        LiveMatchesFragment list = liveTab(home);
        // The second row, DEL v KOL, opened without letting its answer in.
        list.matchList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Transactions are run by hand rather than through settle, so the live tab's request is
        // still pending when the Info tab (index 1) replaces it. Only then does settle let the
        // answer in, and the Info text must still show.
        home.getSupportFragmentManager().executePendingTransactions();
        LiveMatchesFragment tabs = liveTab(home);
        tabs.getChildFragmentManager().executePendingTransactions();
        assertTrue(tabs.currentFragment instanceof LiveMatchFragment);
        tabs.tabLayout.getTabAt(1).select();
        tabs.getChildFragmentManager().executePendingTransactions();
        device.settle();
        assertShows("Delhi Dynamos Vs Kolkata Knights, 4th Match");
    }

    /**
     * Playing XI replaces the tabs in the home container with squads, and backPlaying restores the
     * tabs for match 1003.
     */
    @Test
    public void infoTabShowsTheMatchAndItsPlayingRowOpensSquadsWhoseBackReturnsToTheTabs() throws Exception {
        BaseActivity home = home();
        tap("Live", "Premier T20 League 2026", "Info");
        assertShows("Premier T20 League 2026", "Delhi Dynamos Vs Kolkata Knights, 4th Match", "07:30 PM, 16-Dec-2026", "Eden Park, Kolkata",
                "Delhi Dynamos won the toss and chose to bat", "DEL", "KOL");
        tap("Playing XI");
        SquadsFragment squads = (SquadsFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(squads.headerLayout.isShown());
        assertShows("DEL Vs KOL");
        tap("backPlaying");
        assertEquals(1003, liveTab(home).matchId);
        assertShows("Live", "Info", "Score", "Fancy", "Target : 182");
    }

    /**
     * Each innings is one group, collapsed at first. Expanding group 0 shows its batting, extras,
     * bowling and partnership rows.
     */
    @Test
    public void scoreTabShowsOneGroupPerInningsWithItsLists() throws Exception {
        BaseActivity home = home();
        tap("Live", "Premier T20 League 2026", "Score");
        assertShows("Delhi Dynamos 181/5 (20.0)", "Kolkata Knights 97/3 (12.2)");
        ScorecardFragment score = (ScorecardFragment) liveTab(home).currentFragment;
        score.scorecardList.expandGroup(0);
        device.settle();
        assertShows("A. Khanna", "72", "45", "c Ghosh b Roy", "160.00", "(b 2, lb 1, w 6) 9", "K. Roy", "8.50",
                "R. Malhotra", "26/1", "3.1", "A. Khanna - S. Bedi", "92", "58");
    }

    /**
     * Moving to match 1004's Fancy tab starts no extra network thread. Its empty list shows the
     * alert and hides the detail.
     */
    @Test
    public void fancyTabShowsTheRowsOrTheAlert() throws Exception {
        BaseActivity home = home();
        tap("Live", "Premier T20 League 2026", "Fancy");
        assertShows("15 over runs KOL", "128", "131", "R. Sen runs", "Fall of 4th wicket KOL");
        long threads = networkThreads();
        tap("Home", "Live", "Winter ODI Cup 2026", "Fancy");
        assertEquals(threads, networkThreads());
        FancyFragment fancy = (FancyFragment) liveTab(home).currentFragment;
        assertTrue(fancy.fancyAlert.isShown());
        assertFalse(fancy.fancyDetail.isShown());
        assertEquals(0, fancy.fancies.size());
    }

    /**
     * Both teams' groups are expanded to show their players. India's upcoming squads has no
     * players, so the alert shows instead.
     */
    @Test
    public void squadsShowBothTeamsPlayersOrTheAlert() throws Exception {
        BaseActivity home = home();
        tap("Live", "Premier T20 League 2026", "Info", "Playing XI");
        SquadsFragment squads = (SquadsFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        ExpandableListView list = squads.squadsList;
        list.expandGroup(0);
        list.expandGroup(1);
        device.settle();
        assertShows("A. Khanna", "Batsman", "H. Chawla", "Bowler", "S. Bose", "J. Kar");
        tap("Match", "Upcoming", "India", "Squads");
        assertShows("IND vs NZ");
        assertHides("V. Sharma");
        View alert = home.findViewById(R.id.alertSquad);
        assertTrue(alert.isShown());
    }
}
