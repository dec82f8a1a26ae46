/*
 * Drives the Home screen against the test feed: series list, live slider, periodic reload, opening
 * a live match, a series' tabs and its back button. Counts from networkThreads check that repeat
 * loads reuse the one Volley queue rather than starting new dispatcher threads.
 */
package com.zenrifen.proappthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.cricket.HomeFragment;
import app.cricket.LiveMatchesFragment;
import app.cricket.MatchListFragment;

public class HomeTest extends AppTest {
    @Test
    public void homeShowsSeriesAndSliderAndReloadsEveryThreeSecondsWhileTheLastMatchIsLive() throws Exception {
        home();
        assertShows("Premier T20 League 2026", "4 Matches, Dec 12 - Jan 10", "Winter ODI Cup 2026", "3 Matches, Dec 10 - Dec 24");
        assertShows("4th Match", "Live", "DEL", "181/5", "20.0 Over", "KOL", "97/3", "12.2 Over", "62", "65");
        // Every message matches the empty prefix, so this counts all lines logged under "Respose
        // home", one per load.
        long loads = logged("Respose home", ""), threads = networkThreads();
        device.waitSeconds(3);
        assertEquals(loads + 1, logged("Respose home", ""));
        device.waitSeconds(3);
        assertEquals(loads + 2, logged("Respose home", ""));
        // Equal counts mean the reloads added no request queue, since each queue starts its own
        // dispatchers.
        assertEquals(threads, networkThreads());
    }

    /** homeList's score keys: A batted first ("1"), A second ("2" with B's "1"), only B, none. */
    @Test
    public void sliderReadsEachTeamsInningsByItsKey() throws Exception {
        home();
        assertShows("MUM", "176/6", "CHE", "164/8");
        assertShows("IND", "271/5", "48.3 Over", "AUS", "268/9", "50.0 Over");
        assertShows("ENG", "0/0", "SA", "142/3", "27.4 Over");
        // With no innings at all, the overs text is just " Over" with nothing before it.
        assertShows("NZ", " Over");
    }

    @Test
    public void sliderMatchTapOpensBaseActivityOnThatMatchsLiveTabs() throws Exception {
        BaseActivity home = home();
        // DEL is the slider's live match, id 1003; tapping it starts a second BaseActivity rather
        // than swapping a fragment.
        tap("DEL");
        BaseActivity live = (BaseActivity) device.top();
        assertNotSame(home, live);
        assertEquals("live", live.getIntent().getStringExtra("live"));
        assertEquals(1003, live.getIntent().getIntExtra("match_id", 0));
        assertEquals(1, live.tabLayout.getSelectedTabPosition());
        assertTrue(live.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof LiveMatchesFragment);
        // The figures agree with the slider: target 182 is DEL's 181 plus one; KOL's 97 in 12.2
        // overs (74 balls) is 7.86 an over; 85 needed from the remaining 46 of 120 balls is 11.09.
        assertShows("Live", "Info", "Score", "Fancy", "Target : 182", "C.R.R. : 7.86", "R.R.R. : 11.09");
    }

    @Test
    public void seriesTapShowsItsMatchesPointsTableFixtureAndBackHome() throws Exception {
        BaseActivity home = home();
        tap("Premier T20 League 2026");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof MatchListFragment);
        assertShows("Premier T20 League 2026", "07:30 PM, 1st Match", "Mumbai Mavericks", "Chennai Chargers", "07:30 PM, 5th Match");
        // That match belongs to the other series, so the list holds only this series' matches.
        assertHides("01:30 PM, 2nd ODI");
        tap("Points Table");
        assertShows("Mumbai Mavericks", "4", "+0.815", "Chennai Chargers", "-0.902");
        assertHides("07:30 PM, 1st Match");
        tap("Fixture");
        assertShows("07:30 PM, 1st Match");
        assertHides("+0.815");
        // Counted after the first loads, so switching tabs again, going back and opening another
        // series must start no new dispatcher threads.
        long threads = networkThreads();
        tap("Points Table", "Fixture");
        tap("backHome");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeFragment);
        assertShows("Winter ODI Cup 2026", "3 Matches, Dec 10 - Dec 24");
        tap("Winter ODI Cup 2026");
        assertEquals(threads, networkThreads());
    }

    @Test
    public void pointsTableOfASeriesWithoutOneShowsTheAlert() throws Exception {
        BaseActivity home = home();
        tap("Winter ODI Cup 2026", "Points Table");
        MatchListFragment series = (MatchListFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(series.pointAlert.isShown());
        // For a series with no table the alert shows and no rows are bound.
        assertEquals(0, series.pointRows.size());
    }
}
