/*
 * Checks the branches the screens rest on by pointing the app's feed.url property at a feed server
 * whose data a test has changed, or at a port nobody listens on. keepFeed saves the property
 * before each test and restoreFeed stops any changed server and puts the property back, so the
 * changes never outlive one test. Tests then open screens through the home activity and assert on
 * fields, visibility, logged reloads and spoken text.
 */
package com.zenrifen.proappthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.net.InetAddress;
import java.net.ServerSocket;

import app.cricket.HomeFragment;
import app.cricket.LiveMatchFragment;
import app.cricket.LiveMatchListResponseListener;
import app.cricket.LiveMatchesFragment;
import app.cricket.MatchListFragment;
import app.cricket.MatchesFragment;
import app.cricket.ResultTabsFragment;
import app.cricket.ScorecardFragment;
import app.cricket.ui.LiveMatchAdapter;
import feed.FeedServer;

/** The rules and branches the jobs rest on, with the feed's data changed where a rule needs it. */
public class RulesTest extends AppTest {
    /**
     * Saved before each test so that restoreFeed can undo feedDown or changeFeed.
     */
    public String feedUrl;
    public FeedServer changedFeed;

    @Before
    public void keepFeed() {
        feedUrl = System.getProperty("feed.url");
    }

    @After
    public void restoreFeed() {
        // The server started for this test is stopped at its end.
        if (changedFeed != null) {
            changedFeed.server.stop(0);
        }
        System.setProperty("feed.url", feedUrl);
    }

    /** Points the app at a port where no feed answers, as when the network is down. */
    public static void feedDown() throws Exception {
        // Port 0 picks a free loopback port. The socket closes when the try ends, so the URL names
        // a port with nothing listening and requests are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("feed.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
    }

    /** Serves the feed's data with a change, for this test only. */
    public JSONObject changeFeed() throws Exception {
        // Tests edit the returned object before opening any screen and rely on this server
        // answering from it.
        changedFeed = new FeedServer();
        System.setProperty("feed.url", "http://127.0.0.1:" + changedFeed.server.getAddress().getPort());
        return changedFeed.data;
    }

    /**
     * Finds a match by a linear scan of "matches". An unknown id fails the test with the id in the
     * error.
     */
    public static JSONObject match(JSONObject data, int id) throws Exception {
        JSONArray matches = data.getJSONArray("matches");
        for (int i = 0; i < matches.length(); i++) {
            if (matches.getJSONObject(i).getInt("match_id") == id) {
                return matches.getJSONObject(i);
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Taps the slider card by its match-number text and returns the tabs' current child, expected
     * to be the live tab.
     */
    public LiveMatchFragment openFromSlider(String matchNo) throws Exception {
        home();
        tap(matchNo);
        LiveMatchesFragment tabs = (LiveMatchesFragment) ((BaseActivity) device.top()).getSupportFragmentManager().findFragmentById(R.id.home_container);
        return (LiveMatchFragment) tabs.currentFragment;
    }

    @Test
    public void homeStopsReloadingWhenTheLastMatchIsNotLive() throws Exception {
        // remove(0) then put moves the first match to the end, so the last match is no longer
        // live. Then no "Respose home" line is expected in 4 s.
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
        // A row that showed DEL v KOL, bound again to ENG v SA, where ENG has no overs.
        LiveMatchAdapter rows = (LiveMatchAdapter) live.matchList.getAdapter();
        // The holder is bound to position 1 (DEL v KOL, 20.0 overs) before position 0, so a stale
        // over1 would show. ENG has no overs, so over1 must be hidden while over2 shows 27.4.
        LiveMatchAdapter.LiveMatchHolder recycled = (LiveMatchAdapter.LiveMatchHolder) rows.onCreateViewHolder(live.matchList, 0);
        rows.onBindViewHolder(recycled, 1);
        assertEquals("20.0 Over", recycled.over1.getText().toString());
        rows.onBindViewHolder(recycled, 0);
        assertEquals("ENG", recycled.team1Name.getText().toString());
        assertEquals(View.GONE, recycled.over1.getVisibility());
        assertEquals("27.4 Over", recycled.over2.getText().toString());
        // Team A has only key "2" and team B only key "1". The listener is expected to read 50/2
        // at 6.1 for A and 120/7 at 20.0 for B.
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

        // With status false, the image stays hidden and no adapter is set. With status true and
        // empty data, the image shows but still no adapter.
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
        // The team_a and team_b values are swapped so that the side batting in innings 1 counts as
        // team A.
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
        // Unchanged feed: team B bats first, so only the second status is shown, there is no
        // chase, and a reload follows 30 s later.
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
        // In the finished match, the result is spoken within 31 s and no reload happens.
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
        // A match not started leaves the innings at 0, creates no timer, and loads nothing in 31
        // s.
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
        // Tabs 2 and 3 filter the upcoming list by match type, each showing one of the two
        // matches. The recent list stays hidden.
        tapTab(matches.tabLayout, 2);
        assertShows("07:30 PM, 5th Match");
        assertHides("09:30 AM, 3rd ODI");
        tapTab(matches.tabLayout, 3);
        assertShows("09:30 AM, 3rd ODI");
        assertHides("07:30 PM, 5th Match");
        View results = matches.recentList;
        assertFalse(results.isShown());
    }

    /** With the feed down, each screen's progress dialog closes and the points table shows its alert. */
    @Test
    public void failedRequestsCloseTheirProgressDialogs() throws Exception {
        BaseActivity home = home();
        tap("Premier T20 League 2026");
        MatchListFragment series = (MatchListFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // The feed goes down only after the series has loaded, so only Points Table and later
        // requests fail.
        feedDown();
        tap("Points Table");
        assertFalse(series.progressDialog.isShowing());
        assertTrue(series.pointAlert.isShown());
        tap("backHome");
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertFalse(homeTab.progressDialog.isShowing());
        tap("Live");
        LiveMatchesFragment live = (LiveMatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertFalse(live.progressDialog.isShowing());
    }

    /** liveMatch answering status false: the screen stays up, with nothing parsed and no reload. */
    @Test
    public void aLiveMatchAnsweringNoDataKeepsItsScreen() throws Exception {
        JSONArray innings = match(changeFeed(), 1003).getJSONArray("innings");
        innings.getJSONObject(1).remove("partnership");
        // Robolectric's engine throws on the null first circle that a real engine refuses.
        device.speechStatus = TextToSpeech.ERROR;
        LiveMatchFragment live = openFromSlider("4th Match");
        // With nothing parsed, the innings stays 0 and no timer is made.
        assertEquals(0, live.currentInning);
        assertNull(live.refreshTimer);
        assertShows("Live", "Info", "Score", "Fancy");
    }

    @Test
    public void aFailedLiveReloadIsTriedAgainThirtySecondsLater() throws Exception {
        openFromSlider("4th Match");
        long loads = logged("Live Response ", "");
        // The first reload fails while the feed is down. With the URL restored, the retry 30 s
        // later succeeds, giving exactly one more logged response.
        feedDown();
        device.waitSeconds(30);
        System.setProperty("feed.url", feedUrl);
        device.waitSeconds(30);
        assertEquals(loads + 1, logged("Live Response ", ""));
    }

    /** An innings without wickets, in a child view recycled from one with wickets, shows none. */
    @Test
    public void anInningsWithoutWicketsShowsNoFallOfWickets() throws Exception {
        // Innings 1 of match 1001 is given an empty fall-of-wickets list.
        match(changeFeed(), 1001).getJSONArray("innings").getJSONObject(1).put("fallwicket", new JSONArray());
        BaseActivity home = home();
        tap("Match", "Mumbai Mavericks won by 12 runs");
        ResultTabsFragment result = (ResultTabsFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        ExpandableListView list = ((ScorecardFragment) result.currentFragment).scorecardList;
        // A null convert view builds a fresh child for innings 0 with three wickets. That view is
        // then passed back as the convert view for innings 1, whose wicket list must lose its
        // adapter rather than keep the three rows.
        View child = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals(3, ((RecyclerView) child.findViewById(R.id.wicketList)).getAdapter().getItemCount());
        child = list.getExpandableListAdapter().getChildView(1, 0, true, child, list);
        assertNull(((RecyclerView) child.findViewById(R.id.wicketList)).getAdapter());
    }
}
