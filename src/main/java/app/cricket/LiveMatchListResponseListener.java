/*
 * Handles the server reply for the live-match list. It closes the wait dialog and turns each entry
 * of the "data" array into a LiveMatchData appended to the fragment's matches list. It then either
 * reveals the empty-state image or installs a LiveMatchAdapter on the fragment's RecyclerView. It
 * reads and writes the fragment's public views and list directly, so it can only work once
 * onCreateView has created them, which is where LiveMatchesFragment builds and queues the request.
 * A LiveMatchSelectListener built around this listener reaches the fragment through the fragment
 * field to open the chosen match.
 */
package app.cricket;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cricket.ui.LiveMatchAdapter;
import model.LiveMatchData;
import com.android.volley.Response.Listener;

public class LiveMatchListResponseListener implements Listener<String> {
    /**
     * The fragment whose matches list, progress dialog and views this listener fills;
     * LiveMatchSelectListener also reads it to reach the activity.
     */
    public final LiveMatchesFragment fragment;
    public LiveMatchListResponseListener(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String jsonString) {
        // Dismissed before parsing, so the dialog closes even when the reply is malformed or
        // carries a false status.
        fragment.progressDialog.dismiss();
        Log.d("Live match list", jsonString);
        try {

            JSONObject json = new JSONObject(jsonString);
            // A false status leaves the screen as it is: neither the list adapter nor the
            // empty-state image is shown.
            if(json.getBoolean("status")){
                JSONArray liveMatches = json.getJSONArray("data");

                // An empty data array shows noMatchImage instead of the adapter.
                for(int i =0; i < liveMatches.length(); i++){
                    JSONObject jsonObject = liveMatches.getJSONObject(i);
                    LiveMatchData matchData = new LiveMatchData();
                    matchData.matchId = jsonObject.getInt("match_id");
                    matchData.series = jsonObject.getString("series");
                    matchData.matchDate = jsonObject.getString("match_date");
                    matchData.matchTime = jsonObject.getString("match_time");
                    matchData.matchName = jsonObject.getString("matchs");
                    // The results of these reads are discarded, but getString and getInt still
                    // throw JSONException when the key is missing, which ends parsing of the whole
                    // list.
                    jsonObject.getString("venue");
                    jsonObject.getString("match_type");
                    matchData.matchStatus = jsonObject.getString("match_status");
                    matchData.minRate = jsonObject.getString("min_rate");
                    matchData.maxRate = jsonObject.getString("max_rate");
                    jsonObject.getString("fav_team");
                    jsonObject.getInt("team_a_id");
                    jsonObject.getString("team_a");
                    matchData.teamAShort = jsonObject.getString("team_a_short");
                    matchData.teamAImage = jsonObject.getString("team_a_img");
                    jsonObject.getInt("team_b_id");
                    jsonObject.getString("team_b");
                    matchData.teamBShort = jsonObject.getString("team_b_short");
                    matchData.teamBImage = jsonObject.getString("team_b_img");
                    // With only team_a_score present, team A's figures come from its inner object
                    // under key "1"; a match with neither score object keeps the LiveMatchData
                    // defaults for both sides.
                    if(jsonObject.has("team_a_score") && !jsonObject.has("team_b_score")){

                        JSONObject teamAObj = jsonObject.getJSONObject("team_a_score");
                        JSONObject teamAObj2 = teamAObj.getJSONObject("1");
                        matchData.teamAScore = teamAObj2.getInt("score");
                        matchData.teamAWickets = teamAObj2.getInt("wicket");
                        matchData.teamAOver = teamAObj2.getString("over");
                    }
                    if(jsonObject.has("team_b_score") && !jsonObject.has("team_a_score") ){

                        JSONObject teamBObj = jsonObject.getJSONObject("team_b_score");
                        JSONObject teamBObj2 = teamBObj.getJSONObject("1");
                        matchData.teamBScore = teamBObj2.getInt("score");
                        matchData.teamBWickets = teamBObj2.getInt("wicket");
                        matchData.teamBOver = teamBObj2.getString("over");

                    }
                    // with both scores present, key "1" marks the side that batted first
                    if(jsonObject.has("team_a_score") && jsonObject.has("team_b_score")){

                        JSONObject teamAObj = jsonObject.getJSONObject("team_a_score");
                        // For example, team_a_score {"1": ...} with team_b_score {"2": ...} fills
                        // A from "1" and B from "2"; when team_a_score lacks "1", A is read from
                        // "2" and B from "1", and a missing counterpart key throws.
                        if(teamAObj.has("1")){
                            JSONObject teamAObj2 = teamAObj.getJSONObject("1");
                            matchData.teamAScore = teamAObj2.getInt("score");
                            matchData.teamAWickets = teamAObj2.getInt("wicket");
                            matchData.teamAOver = teamAObj2.getString("over");

                            JSONObject teamBObj = jsonObject.getJSONObject("team_b_score");
                            JSONObject teamBObj2 = teamBObj.getJSONObject("2");
                            matchData.teamBScore = teamBObj2.getInt("score");
                            matchData.teamBWickets = teamBObj2.getInt("wicket");
                            matchData.teamBOver = teamBObj2.getString("over");
                        }
                        else {

                            JSONObject teamAObj2 = teamAObj.getJSONObject("2");
                            matchData.teamAScore = teamAObj2.getInt("score");
                            matchData.teamAWickets = teamAObj2.getInt("wicket");
                            matchData.teamAOver = teamAObj2.getString("over");

                            JSONObject teamBObj = jsonObject.getJSONObject("team_b_score");
                            JSONObject teamBObj2 = teamBObj.getJSONObject("1");
                            matchData.teamBScore = teamBObj2.getInt("score");
                            matchData.teamBWickets = teamBObj2.getInt("wicket");
                            matchData.teamBOver = teamBObj2.getString("over");
                        }

                    }
                    // Entries are appended to the fragment's existing list, so matches parsed
                    // before a JSONException stay in it even though no adapter is installed.
                    fragment.matches.add(matchData);
                }

                if(fragment.matches.size() == 0){
                    fragment.noMatchImage.setVisibility(View.VISIBLE);

                }
                else {
                    // The adapter is handed the fragment's own list, and clicks go to a
                    // LiveMatchSelectListener that opens the chosen match.
                    LiveMatchAdapter liveMatchAdapter = new LiveMatchAdapter(fragment.getActivity(), fragment.matches, new LiveMatchSelectListener(LiveMatchListResponseListener.this));
                    fragment.matchList.setAdapter(liveMatchAdapter);
                }

            }
        } catch (JSONException e) {
            // Any parse failure is only printed; the dialog is already closed and neither a list
            // nor the empty-state image is shown.
            e.printStackTrace();
        }

    }
}
