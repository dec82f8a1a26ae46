/*
 * Volley success handler for the match info request. It closes the fragment's dialog, parses the
 * response, then fills the fragment's text views and team short names. Glide loads the two team
 * image URLs into the rounded image views.
 */
package app.cricket;

import android.util.Log;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchInfoListener implements Response.Listener<String> {
    public final MatchInfoFragment fragment;

    public MatchInfoListener(MatchInfoFragment playingXiFragment) {
        fragment = playingXiFragment;

    }

    @Override
    public void onResponse(String response) {
        // Dismissed before the isAdded check, so the dialog closes even when the result is
        // dropped.
        fragment.progressDialog.dismiss();
        Log.d("Match info ", response);
        // A response that arrives after the fragment has left its screen is dropped.
        if (!fragment.isAdded()) {
            return;
        }

        try {
            // Bad JSON or a missing key throws; views set before the failing key keep their new
            // text, and the rest stay unchanged.
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {

                JSONObject data = jsonObject.getJSONObject("data");
                fragment.seriesInfo.setText(data.getString("series"));
                // For example, teams India and Australia with match 1st Test show as India Vs
                // Australia, 1st Test.
                fragment.matchInfo.setText(data.getString("team_a") + " Vs " + data.getString("team_b") + ", " + data.getString("matchs"));
                fragment.matchDateTime.setText(data.getString("match_time") + ", " + data.getString("match_date"));
                fragment.venue.setText(data.getString("venue"));
                fragment.toss.setText(data.getString("toss"));
                // These reads are discarded, but each one throws when its key is missing.
                data.getString("match_type");

                data.getInt("team_a_id");
                data.getString("team_a");
                fragment.teamAShort = data.getString("team_a_short");
                fragment.teamAImageUrl = data.getString("team_a_img");

                data.getInt("team_b_id");
                data.getString("team_b");
                fragment.teamBShort = data.getString("team_b_short");
                fragment.teamBImageUrl = data.getString("team_b_img");

                // requireContext does not throw here, because isAdded was checked above.
                Glide.with(fragment.requireContext())
                        .load(fragment.teamAImageUrl)
                        .into(fragment.teamAImage);

                Glide.with(fragment.requireContext())
                        .load(fragment.teamBImageUrl)
                        .into(fragment.teamBImage);

                fragment.teamAName.setText(fragment.teamAShort);
                fragment.teamBName.setText(fragment.teamBShort);


            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
