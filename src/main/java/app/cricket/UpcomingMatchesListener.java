/*
 * Parses the upcoming-matches response for a MatchesFragment into its upcomingMatches list and
 * shows it through a new UpcomingAdapter on upcomingList. It passes itself to MatchClickHandler2,
 * which reaches the fragment through this listener's fragment field when a row is tapped.
 */
package app.cricket;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cricket.ui.UpcomingAdapter;
import model.MatchItem;

public
class UpcomingMatchesListener
    implements com.android.volley.Response.Listener<String>
{
    public final MatchesFragment fragment;

    public UpcomingMatchesListener(final MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final String response) {
        Log.d("Upcoming Matches ",response);
        try {
            final JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")){
                final JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Only a reply with status true and at least one entry clears the old list, so an
                // empty or false reply keeps the fixtures already shown.
                if (jsonArray.length()>0){
                    fragment.upcomingMatches.clear();
                    for (int i=0;i<jsonArray.length();i++){
                        // Every key read in this loop must be present; a missing one throws
                        // JSONException, which ends parsing with the list partly filled and no new
                        // adapter.
                        JSONObject json = jsonArray.getJSONObject(i);
                        MatchItem match = new MatchItem();
                        match.matchId = json.getInt("match_id");
                        match.series = json.getString("series");
                        match.dateWise = json.getString("date_wise");
                        String date = json.getString("match_date");
                        match.matchTime = json.getString("match_time");
                        match.matchs = json.getString("matchs");
                        String venue = json.getString("venue");
                        match.matchType = json.getString("match_type");
                        String minRate = json.getString("min_rate");
                        String maxRate = json.getString("max_rate");
                        String fav = json.getString("fav_team");
                        int teamANum = json.getInt("team_a_id");
                        match.teamAName = json.getString("team_a");
                        match.teamAShort = json.getString("team_a_short");
                        match.teamAImg = json.getString("team_a_img");
                        int teamBNum = json.getInt("team_b_id");
                        match.teamBName = json.getString("team_b");
                        match.teamBShort = json.getString("team_b_short");
                        match.teamBImg = json.getString("team_b_img");
                        fragment.upcomingMatches.add(match);
                    }
                    Log.i("upcoming sizw=e", String.valueOf(fragment.upcomingMatches.size()));
                    // A new adapter replaces any earlier one on every such reply; filterMatches
                    // later swaps the adapter's upcoming list without touching upcomingMatches.
                    fragment.upcomingAdapter = new UpcomingAdapter(fragment.requireContext(),fragment.upcomingMatches, new MatchClickHandler2(this));
                    fragment.upcomingList.setAdapter(fragment.upcomingAdapter);
                }
            }
        }
        catch (JSONException ex) {
            // JSON errors are only printed; nothing on screen changes for this list.
            ex.printStackTrace();
        }


    }
}
