/*
 * Shows the playing elevens of one match in an ExpandableListView. onCreateView inflates the
 * layout, resets squads and queues a PlayingXiRequest with method 1, which is Volley's POST. The
 * reply goes to PlayingXiListener and errors go to PlayingXiErrorListener, and both are handed
 * this fragment and its public fields.
 */
package app.cricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.zenrifen.proappthree.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.cricket.ui.PlayerExpandableAdapter;
import model.Player;
import squad.MatchSquad;
import toolbox.VolleySingleton;

public class PlayingXiFragment extends Fragment {

    public String squadUrl = "http://scores-feed.example/webservices/squadByMatchId/YOUR_API_KEY";
    public int matchId;
    public ArrayList<String> playerNames;
    public ArrayList<Player> players;
    public LinkedHashMap<String, ArrayList<Player>> playersByTeam;
    public ExpandableListView playingXiList;
    public PlayerExpandableAdapter adapter;
    public String teamName;
    public ArrayList<MatchSquad> squads;
    public PlayingXiFragment(){

    }
    /**
     * Stores the match id that the request is built for.
     */
    public PlayingXiFragment(int param1) {
        matchId = param1;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_playing_x_i_fragment, container, false);
        playingXiList = v.findViewById(R.id.playingXI);
        // Reset before the request is queued, so each view creation starts from an empty squad
        // list.
        squads = new ArrayList<>();
        PlayingXiRequest request = new PlayingXiRequest(PlayingXiFragment.this, 1, squadUrl, new PlayingXiListener(PlayingXiFragment.this), new PlayingXiErrorListener(PlayingXiFragment.this));
        VolleySingleton.getInstance(requireContext()).add(request);
        return v;

    }


}
