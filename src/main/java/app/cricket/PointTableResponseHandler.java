/*
 * Turns the series matches reply into MatchItem objects for the fixture list of MatchListFragment.
 * It first dismisses the fragment's progress dialog, then drops the reply if the fragment is no
 * longer added. If the status is true and data is non-empty, it appends one MatchItem per element
 * to matches. It then sets a new MatchListAdapter, carrying a PointTableItemListener, on
 * seriesMatchList. A false status or empty data leaves the list as it was with no alert shown, and
 * a JSON error is only printed.
 */
package app.cricket;

import android.util.Log;

import model.MatchItem;
import app.cricket.ui.MatchListAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointTableResponseHandler implements Response.Listener<String> {
    public final MatchListFragment fragment;

    public PointTableResponseHandler(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String responseStr) {

        // Dismissed before the isAdded check, so the dialog closes even when the reply is
        // otherwise dropped.
        this.fragment.progressDialog.dismiss();

        Log.d("Response ", responseStr);
        // A response that arrives after the fragment has left its screen is dropped.
        if (!this.fragment.isAdded()) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            if (jsonObject.getBoolean("status")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");

                // A true status with an empty array sets no adapter and changes no other view.
                if (dataArray.length() > 0) {

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataObject = dataArray.getJSONObject(i);

                        MatchItem matchItem = new MatchItem();

                        // org.json's getInt accepts a number or a numeric string, such as 12 or
                        // "12"; anything else throws JSONException and ends the loop.
                        matchItem.matchId = dataObject.getInt("match_id");
                        matchItem.dateWise = dataObject.getString("date_wise");
                        dataObject.getString("match_date");
                        matchItem.matchTime = dataObject.getString("match_time");
                        matchItem.matchs = dataObject.getString("matchs");

                        dataObject.getString("venue");

                        matchItem.matchType = dataObject.getString("match_type");

                        dataObject.getString("min_rate");
                        dataObject.getString("max_rate");
                        dataObject.getString("fav_team");
                        dataObject.getInt("team_a_id");

                        matchItem.teamAName = dataObject.getString("team_a");
                        matchItem.teamAShort = dataObject.getString("team_a_short");
                        matchItem.teamAImg = dataObject.getString("team_a_img");

                        dataObject.getInt("team_b_id");
                        matchItem.teamBName = dataObject.getString("team_b");
                        matchItem.teamBShort = dataObject.getString("team_b_short");
                        matchItem.teamBImg = dataObject.getString("team_b_img");

                        dataObject.getString("team_b_short");

                        // Items parsed before a failing element stay in matches, but the adapter
                        // below is then never set.
                        this.fragment.matches.add(matchItem);
                    }

                    // The adapter is set once, after the whole array has parsed; the new
                    // PointTableItemListener links row events back to this handler.
                    this.fragment.seriesMatchList.setAdapter(
                            new MatchListAdapter(this.fragment.requireContext(), this.fragment.matches, new PointTableItemListener(this)));
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }
}
