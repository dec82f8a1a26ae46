/*
 * Turns a squad response into SquadsFragment state: it rebuilds teamNames and playersByTeam, fills
 * one Player list per team from team_a and then team_b, appends to squads, sets the title and
 * installs a PlayerExpandableAdapter. A reply with status false or any JSON error hides the list
 * and shows the alert icon instead. Results go straight into the fragment's public fields, so its
 * views and squads list must already exist, which onCreateView ensures before it queues the
 * request.
 */
package app.cricket;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.cricket.ui.PlayerExpandableAdapter;
import model.Player;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import squad.MatchSquad;

public
class SquadsResponseListener
    implements com.android.volley.Response.Listener<String>
{
    public final SquadsFragment fragment;

    public SquadsResponseListener(final SquadsFragment squadsFragment) {
        this.fragment = squadsFragment;
    }

    @Override
    public void onResponse(final String response) {
        Log.d("sqaude list ",response);
        // A response that arrives after the fragment has left its screen is dropped.
        if (!this.fragment.isAdded()) {
            return;
        }
        try {
            // Both collections are replaced on every response, so group data never carries over
            // from an earlier reply; squads, by contrast, is appended to.
            this.fragment.teamNames = new ArrayList();
            this.fragment.playersByTeam = new LinkedHashMap();
            final JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                final JSONObject data = jsonObject.getJSONObject("data");
                // With status true but a data object that has no keys, nothing is parsed and the
                // adapter is still installed over the empty collections, showing an empty list.
                if (data.length() > 0) {
                    // one squad object is filled with both teams
                    final MatchSquad matchSquad = new MatchSquad();
                    final JSONObject teamA = data.getJSONObject("team_a");
                    matchSquad.name = teamA.getString("name");
                    matchSquad.shortNameA = teamA.getString("short_name");
                    this.fragment.shortName = teamA.getString("short_name");
                    matchSquad.flagA = teamA.getString("flag");
                    final JSONArray teamAPlayers = teamA.getJSONArray("player");
                    // A new list per team is needed because the map keeps a reference to it;
                    // reusing one list would give both teams the same players.
                    this.fragment.players = new ArrayList();
                    for (int i = 0; i < teamAPlayers.length(); ++i) {
                        final Player player = new Player();
                        final JSONObject playerObject = teamAPlayers.getJSONObject(i);
                        player.name = playerObject.getString("name");
                        player.role = playerObject.getString("play_role");
                        player.image = playerObject.getString("image");
                        this.fragment.players.add(player);
                    }
                    this.fragment.squads.add(matchSquad);
                    this.fragment.teamNames.add(this.fragment.shortName);
                    // The key is the short name, so if both teams shared a short name, team_b's
                    // entry would overwrite team_a's while teamNames held the name twice.
                    this.fragment.playersByTeam.put(this.fragment.shortName, this.fragment.players);
                    final JSONObject teamB = data.getJSONObject("team_b");
                    matchSquad.name = teamB.getString("name");
                    matchSquad.shortNameB = teamB.getString("short_name");
                    this.fragment.shortName = teamB.getString("short_name");
                    matchSquad.flagB = teamB.getString("flag");
                    final JSONArray teamBPlayers = teamB.getJSONArray("player");
                    this.fragment.players = new ArrayList();
                    for (int j = 0; j < teamBPlayers.length(); ++j) {
                        final Player player = new Player();
                        final JSONObject playerObject = teamBPlayers.getJSONObject(j);
                        player.name = playerObject.getString("name");
                        player.role = playerObject.getString("play_role");
                        player.image = playerObject.getString("image");
                        this.fragment.players.add(player);
                    }
                    this.fragment.squads.add(matchSquad);
                    this.fragment.teamNames.add(this.fragment.shortName);
                    // teamNames has exactly two entries here, so short names AB and CD give the
                    // title "AB Vs CD".
                    this.fragment.titleText.setText(this.fragment.teamNames.get(0) + " Vs " + this.fragment.teamNames.get(1));
                    this.fragment.playersByTeam.put(this.fragment.shortName, this.fragment.players);
                }
                this.fragment.squadsAdapter = new PlayerExpandableAdapter(this.fragment.requireContext(), this.fragment.teamNames, this.fragment.playersByTeam);
                this.fragment.squadsList.setAdapter(this.fragment.squadsAdapter);
            }
            else {
                this.fragment.squadsList.setVisibility(View.GONE);
                this.fragment.alertIcon.setVisibility(View.VISIBLE);
            }
        }
        catch (JSONException ex) {
            // An exception partway through leaves whatever was already written to the fragment,
            // but no adapter is set by this reply and the list is hidden.
            ex.printStackTrace();
            this.fragment.squadsList.setVisibility(View.GONE);
            this.fragment.alertIcon.setVisibility(View.VISIBLE);
        }
    }
}
