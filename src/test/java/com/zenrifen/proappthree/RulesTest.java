package com.zenrifen.proappthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.cricket.LiveMatchFragment;
import app.cricket.LiveMatchListResponseListener;
import app.cricket.LiveMatchesFragment;
import app.cricket.MatchesFragment;
import feed.FeedServer;

/** The rules and branches the jobs rest on, with the feed's data changed where a rule needs it. */
public class RulesTest extends AppTest {
    public String feedUrl = System.getProperty("feed.url");
    public FeedServer changedFeed;

    @After
    public void restoreFeed() {
        if (changedFeed != null) {
            changedFeed.server.stop(0);
            System.setProperty("feed.url", feedUrl);
        }
    }

    /** Serves the feed's data with a change, for this test only. */
    public JSONObject changeFeed() throws Exception {
        changedFeed = new FeedServer();
        System.setProperty("feed.url", "http://127.0.0.1:" + changedFeed.server.getAddress().getPort());
        return changedFeed.data;
    }

    public static JSONObject match(JSONObject data, int id) throws Exception {
        JSONArray matches = data.getJSONArray("matches");
        for (int i = 0; i < matches.length(); i++) {
            if (matches.getJSONObject(i).getInt("match_id") == id) {
                return matches.getJSONObject(i);
            }
        }
        throw new AssertionError(id);
    }

    public LiveMatchFragment openFromSlider(String matchNo) throws Exception {
        home();
        tap(matchNo);
        LiveMatchesFragment tabs = (LiveMatchesFragment) ((BaseActivity) device.top()).getSupportFragmentManager().findFragmentById(R.id.home_container);
        return (LiveMatchFragment) tabs.currentFragment;
    }

    @Test
    public void homeStopsReloadingWhenTheLastMatchIsNotLive() throws Exception {
        JSONArray matches = changeFeed().getJSONArray("matches");
        matches.put(matches.remove(0));
        home();
        long loads = logged("Respose home", "");
        device.waitSeconds(4);
        assertEquals(loads, logged("Respose home", ""));
    }

    /** liveMatchList's score keys: B's "1" with A's "2"; an empty list; status false. */
    @Test
    public void liveListReadsSecondInningsKeysAndShowsTheNoMatchImageOnlyForAnEmptyList() throws Exception {
        BaseActivity home = home();
        tap("Live");
        LiveMatchesFragment live = (LiveMatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        String row = "{\"match_id\":9,\"series\":\"S\",\"match_date\":\"d\",\"match_time\":\"t\",\"matchs\":\"m\",\"venue\":\"v\",\"match_type\":\"T20\","
                + "\"match_status\":\"Live\",\"min_rate\":\"1\",\"max_rate\":\"2\",\"fav_team\":\"\",\"team_a_id\":1,\"team_a\":\"A\",\"team_a_short\":\"AAA\","
                + "\"team_a_img\":\"\",\"team_b_id\":2,\"team_b\":\"B\",\"team_b_short\":\"BBB\",\"team_b_img\":\"\","
                + "\"team_a_score\":{\"2\":{\"score\":50,\"wicket\":2,\"over\":\"6.1\"}},\"team_b_score\":{\"1\":{\"score\":120,\"wicket\":7,\"over\":\"20.0\"}}}";
        live.matches.clear();
        new LiveMatchListResponseListener(live).onResponse("{\"status\":true,\"data\":[" + row + "]}");
        device.settle();
        assertEquals(50, live.matches.get(0).teamAScore);
        assertEquals("6.1", live.matches.get(0).teamAOver);
        assertEquals(120, live.matches.get(0).teamBScore);
        assertShows("AAA", "50/2", "6.1 Over", "BBB", "120/7", "20.0 Over");
        assertFalse(live.noMatchImage.isShown());

        live.matches.clear();
        live.matchList.setAdapter(null);
        new LiveMatchListResponseListener(live).onResponse("{\"status\":false}");
        assertFalse(live.noMatchImage.isShown());
        assertNull(live.matchList.getAdapter());
        new LiveMatchListResponseListener(live).onResponse("{\"status\":true,\"data\":[]}");
        assertTrue(live.noMatchImage.isShown());
        assertNull(live.matchList.getAdapter());
    }

    /** liveMatch with only team A's innings "1": A bats in innings 1, the chase is hidden. */
    @Test
    public void firstInningsWithTeamABattingShowsItsStatusAndFirstCircle() throws Exception {
        JSONObject match = match(changeFeed(), 1004);
        match.put("team_a", 24).put("team_b", 23);
        LiveMatchFragment live = openFromSlider("2nd ODI");
        assertEquals(1, live.currentInning);
        assertEquals(142, live.teamAScore);
        assertTrue(live.team1Status.isShown());
        assertEquals("Batting", live.team1Status.getText().toString());
        assertFalse(live.team1Status2.isShown());
        assertFalse(live.remainingRequiredLayout.isShown());
        assertEquals("Four", live.firstCircleText.getText().toString());
        assertTrue(live.sessionDataLayout.isShown());
    }

    /** liveMatch with only team B's innings "1": B bats in innings 1, and it reloads after 30 s. */
    @Test
    public void firstInningsWithTeamBBattingShowsItsStatusAndReloads() throws Exception {
        LiveMatchFragment live = openFromSlider("2nd ODI");
        assertEquals(142, live.teamAScore);
        assertEquals("27.4", live.ballText);
        assertFalse(live.team1Status.isShown());
        assertEquals("Batting", live.team1Status2.getText().toString());
        assertFalse(live.remainingRequiredLayout.isShown());
        assertShows("SA", "142/3 ", "27.4", "South Africa won the toss and chose to bat");
        long loads = logged("Live Response ", "");
        device.waitSeconds(30);
        assertEquals(loads + 1, logged("Live Response ", ""));
    }

    /** A finished match in innings 2 (A's key "2"): both statuses, the chase, the result spoken, no reload. */
    @Test
    public void secondInningsWithTeamABattingShowsBothStatusesAndSpeaksTheResultInsteadOfReloading() throws Exception {
        LiveMatchFragment live = openFromSlider("1st ODI");
        assertEquals(2, live.currentInning);
        assertEquals(271, live.teamAScore);
        assertEquals(268, live.teamBScore);
        assertTrue(live.team1Status.isShown());
        assertEquals("268 (9)", live.team1Status2.getText().toString());
        assertTrue(live.remainingRequiredLayout.isShown());
        assertShows("Target : 269", "India won by 5 wickets");
        assertFalse(live.sessionDataLayout.isShown());
        long loads = logged("Live Response ", "");
        device.waitSeconds(31);
        assertEquals("India won by 5 wickets", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals(loads, logged("Live Response ", ""));
    }

    @Test
    public void aMatchNotStartedNeitherReloadsNorShowsASession() throws Exception {
        LiveMatchFragment live = openFromSlider("5th Match");
        assertEquals(0, live.currentInning);
        assertNull(live.refreshTimer);
        assertFalse(live.sessionDataLayout.isShown());
        long loads = logged("Live Response ", "");
        device.waitSeconds(31);
        assertEquals(loads, logged("Live Response ", ""));
    }

    @Test
    public void upcomingListFiltersByMatchTypeToo() throws Exception {
        BaseActivity home = home();
        tap("Match", "Upcoming");
        MatchesFragment matches = (MatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        tapTab(matches.tabLayout, 2);
        assertShows("07:30 PM, 5th Match");
        assertHides("09:30 AM, 3rd ODI");
        tapTab(matches.tabLayout, 3);
        assertShows("09:30 AM, 3rd ODI");
        assertHides("07:30 PM, 5th Match");
        View results = matches.recentList;
        assertFalse(results.isShown());
    }
}
