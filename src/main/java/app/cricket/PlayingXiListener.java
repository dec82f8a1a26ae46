/*
 * Volley success handler that turns a squads response into two team groups for an expandable
 * player list. For team_a and then team_b, it builds a list of Player objects, records the team's
 * short name as a group title, maps that title to the players and adds the squad to the fragment's
 * squads. Finally it sets a new PlayerExpandableAdapter on playingXiList.
 */
package app.cricket;

import android.util.Log;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.Player;
import squad.MatchSquad;
import app.cricket.ui.PlayerExpandableAdapter;

public class PlayingXiListener implements Response.Listener<String> {
    public final PlayingXiFragment fragment;

    public PlayingXiListener(PlayingXiFragment playingXiFragment) {
        fragment = playingXiFragment;
    }

    @Override
    public void onResponse(String response) {
        Log.d("Playing Xi", response);
        // A response that arrives after the fragment has left its screen is dropped.
        if (!fragment.isAdded()) {
            return;
        }

        try {
            // Group titles and the title-to-players map are replaced on every response, while
            // squads is appended to.
            fragment.playerNames = new ArrayList<>();
            // LinkedHashMap keeps insertion order, so team A's group comes before team B's.
            fragment.playersByTeam = new LinkedHashMap<>();
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {

                JSONObject data = jsonObject.getJSONObject("data");
                // An empty data object skips both teams, but an adapter over the new, empty
                // collections is still set.
                if (data.length() > 0) {
                    JSONArray playersArray = null;
                    // Both teams share one MatchSquad object: team B overwrites name but sets its
                    // own short name and flag fields, and that object is added to squads twice.
                    MatchSquad squad = new MatchSquad();

                    JSONObject info = data.getJSONObject("team_a");
                    squad.name = info.getString("name");
                    squad.shortNameA = info.getString("short_name");
                    // teamName and players are reused for each team and hold team B's values after
                    // this method.
                    fragment.teamName = info.getString("short_name");
                    squad.flagA = info.getString("flag");
                    playersArray = info.getJSONArray("player");
                    fragment.players = new ArrayList<>();
                    for (int i = 0; i < playersArray.length(); i += 1) {
                        Player player = new Player();
                        JSONObject object = playersArray.getJSONObject(i);
                        player.name = object.getString("name");
                        player.role = object.getString("play_role");
                        player.image = object.getString("image");
                        fragment.players.add(player);
                    }
                    fragment.squads.add(squad);
                    fragment.playerNames.add(fragment.teamName);
                    // If both teams share a short name, put replaces team A's players, while
                    // playerNames holds that title twice.
                    fragment.playersByTeam.put(fragment.teamName, fragment.players);

                    info = data.getJSONObject("team_b");
                    squad.name = info.getString("name");
                    squad.shortNameB = info.getString("short_name");
                    fragment.teamName = info.getString("short_name");
                    squad.flagB = info.getString("flag");
                    playersArray = info.getJSONArray("player");
                    fragment.players = new ArrayList<>();
                    for (int i = 0; i < playersArray.length(); i += 1) {
                        Player player = new Player();
                        JSONObject object = playersArray.getJSONObject(i);
                        player.name = object.getString("name");
                        player.role = object.getString("play_role");
                        player.image = object.getString("image");
                        fragment.players.add(player);
                    }
                    fragment.squads.add(squad);
                    fragment.playerNames.add(fragment.teamName);
                    fragment.playersByTeam.put(fragment.teamName, fragment.players);
                }

                // requireContext does not throw here, because isAdded was checked at the top.
                fragment.adapter = new PlayerExpandableAdapter(fragment.requireContext(), fragment.playerNames, fragment.playersByTeam);
                fragment.playingXiList.setAdapter(fragment.adapter);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
