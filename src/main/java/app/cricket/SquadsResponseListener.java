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
    implements com.android.volley.Response.Listener
{
    public final SquadsFragment fragment;

    public SquadsResponseListener(final SquadsFragment squadsFragment) {
        this.fragment = squadsFragment;
    }

    @Override
    public void onResponse(final Object o) {
        final String s = (String) o;
        Log.d("sqaude list ",s);
        // A response that arrives after the fragment has left its screen is dropped.
        if (!this.fragment.isAdded()) {
            return;
        }
        try {
            this.fragment.teamNames = new ArrayList();
            this.fragment.playersByTeam = new LinkedHashMap();
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("status")) {
                final JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                if (jsonObject2.length() > 0) {
                    // one squad object is filled with both teams
                    final MatchSquad matchSquad = new MatchSquad();
                    final JSONObject jsonObject3 = jsonObject2.getJSONObject("team_a");
                    matchSquad.name = jsonObject3.getString("name");
                    matchSquad.shortNameA = jsonObject3.getString("short_name");
                    this.fragment.shortName = jsonObject3.getString("short_name");
                    matchSquad.flagA = jsonObject3.getString("flag");
                    final JSONArray jsonArray = jsonObject3.getJSONArray("player");
                    this.fragment.players = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final Player player = new Player();
                        final JSONObject jsonObject4 = jsonArray.getJSONObject(i);
                        player.name = jsonObject4.getString("name");
                        player.role = jsonObject4.getString("play_role");
                        player.image = jsonObject4.getString("image");
                        this.fragment.players.add(player);
                    }
                    this.fragment.squads.add(matchSquad);
                    this.fragment.teamNames.add(this.fragment.shortName);
                    this.fragment.playersByTeam.put(this.fragment.shortName, this.fragment.players);
                    final JSONObject jsonObject5 = jsonObject2.getJSONObject("team_b");
                    matchSquad.name = jsonObject5.getString("name");
                    matchSquad.shortNameB = jsonObject5.getString("short_name");
                    this.fragment.shortName = jsonObject5.getString("short_name");
                    matchSquad.flagB = jsonObject5.getString("flag");
                    final JSONArray jsonArray2 = jsonObject5.getJSONArray("player");
                    this.fragment.players = new ArrayList();
                    for (int j = 0; j < jsonArray2.length(); ++j) {
                        final Player player2 = new Player();
                        final JSONObject jsonObject6 = jsonArray2.getJSONObject(j);
                        player2.name = jsonObject6.getString("name");
                        player2.role = jsonObject6.getString("play_role");
                        player2.image = jsonObject6.getString("image");
                        this.fragment.players.add(player2);
                    }
                    this.fragment.squads.add(matchSquad);
                    this.fragment.teamNames.add(this.fragment.shortName);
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
            ex.printStackTrace();
            this.fragment.squadsList.setVisibility(View.GONE);
            this.fragment.alertIcon.setVisibility(View.VISIBLE);
        }
    }
}
