/*
 * Shows the two squads of one match in an expandable list grouped by team short name. onCreateView
 * binds the views and POSTs matchId through a SquadsRequest; SquadsResponseListener then fills
 * teamNames, playersByTeam, squads and the title and installs the adapter, while
 * SquadsErrorListener ignores failures. A status of "live" shows the header, whose back button
 * calls AdHelper.showAd and replaces home_container with a LiveMatchesFragment for the same match.
 */
package app.cricket;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import toolbox.VolleySingleton;
import com.zenrifen.proappthree.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ads.config.AdHelper;
import app.cricket.ui.PlayerExpandableAdapter;
import model.Player;
import squad.MatchSquad;

public
class SquadsFragment
    extends Fragment
{
    public ExpandableListView squadsList;
    public PlayerExpandableAdapter squadsAdapter;
    public ArrayList <Player> players;
    public ArrayList <MatchSquad> squads;
    public ArrayList <String> teamNames;
    /**
     * Maps team short name to players; insertion order keeps team_a's group before team_b's,
     * matching the order of teamNames.
     */
    public LinkedHashMap <String, ArrayList <Player>> playersByTeam;
    public String shortName;
    public String squadsUrl = "http:" + "//" + "apicricketchampion.in/webservices/squadByMatchId/YOUR_API_KEY";
    /**
     * Sent as match_id by SquadsRequest; 0 when the no-argument constructor is used.
     */
    public int matchId;
    public ImageView alertIcon, backButton;
    public TextView titleText;
    public RelativeLayout headerLayout;
    /**
     * Only "live", in any case, makes the header visible.
     */
    public String status = "";
    /**
     * Passed with matchId to the LiveMatchesFragment opened by the back button.
     */
    public String backTarget = "back";

    public SquadsFragment() {
    }

    public SquadsFragment(int matchId) {
        this.matchId = matchId;
    }

    public SquadsFragment(int matchId, String status) {
        this.matchId = matchId;
        this.status = status;

    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.fragment_squads, viewGroup, false);
        squadsList = view.findViewById(R.id.squadsList);
        alertIcon = view.findViewById(R.id.alertSquad);
        backButton = view.findViewById(R.id.backPlaying);
        titleText = view.findViewById(R.id.squadTitle);
        headerLayout = view.findViewById(R.id.headerPlaying);
        Log.d("match_ id squade",String.valueOf(this.matchId));
        // Created before the request is queued, because the response listener appends to it.
        this.squads = new ArrayList<MatchSquad>();
        // The POST body comes from SquadsRequest.getParams, which reads this fragment's matchId
        // when Volley encodes the request.
        StringRequest stringRequest = new SquadsRequest(this, Request.Method.POST, this.squadsUrl, new SquadsResponseListener(this), new SquadsErrorListener(this));
        VolleySingleton.getInstance(this.requireContext()).add(stringRequest);
        if(status.equalsIgnoreCase("live")){
            headerLayout.setVisibility(View.VISIBLE);
        }
        else{
            headerLayout.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.showAd(requireContext());
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.home_container, new LiveMatchesFragment(matchId,backTarget));
                transaction.commit();
            }
        });

        return view;
    }
}
