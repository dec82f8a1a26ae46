/*
 * Checks the match screen opened from a series list and from the upcoming list: its title, its
 * Info and Squads tabs, and that backMatch returns to the screen it was opened from, either the
 * series list restored by id or the matches screen.
 */
package com.zenrifen.proappthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.cricket.MatchListFragment;
import app.cricket.MatchListFragment2;
import app.cricket.MatchesFragment;

public class MatchScreenTest extends AppTest {
    /**
     * Squads hides the Info venue text. Going back rebuilds the series list for id 101 rather than
     * a generic list.
     */
    @Test
    public void seriesMatchOpensItsInfoAndSquadsThenBackToTheSeries() throws Exception {
        BaseActivity home = home();
        tap("Premier T20 League 2026", "07:30 PM, 2nd Match");
        MatchListFragment2 match = (MatchListFragment2) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertEquals("Premier T20 League 2026", match.seriesName);
        assertShows("Delhi Dynamos vs Chennai Chargers", "Info", "Squads", "Capital Ground, Delhi", "Chennai Chargers won the toss and chose to field");
        tap("Squads");
        assertShows("DEL", "CHE");
        assertHides("Capital Ground, Delhi");
        tap("backMatch");
        MatchListFragment series = (MatchListFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertEquals(101, series.seriesId);
        assertShows("Premier T20 League 2026", "07:30 PM, 5th Match");
    }

    /**
     * The title is made from the teams' short names, and back returns to MatchesFragment, not to a
     * series.
     */
    @Test
    public void upcomingMatchOpensTheMatchScreenNamedByItsTeamsThenBackToMatches() throws Exception {
        BaseActivity home = home();
        tap("Match", "Upcoming", "Mumbai Mavericks");
        assertShows("MUM vs DEL", "Info", "Squads", "Mumbai Mavericks Vs Delhi Dynamos, 5th Match");
        assertEquals(1005, ((MatchListFragment2) home.getSupportFragmentManager().findFragmentById(R.id.home_container)).matchId);
        tap("backMatch");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof MatchesFragment);
    }
}
