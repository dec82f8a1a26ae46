/*
 * Shows one match's scorecard as an ExpandableListView with a result line above it. onCreateView
 * prepares the innings and headers lists and queues a ScorecardRequest that posts matchId.
 * ScorecardResponseListener then fills the public fields below and installs the adapter, while
 * ScorecardErrorListener ignores failures.
 */
package app.cricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrifen.proappthree.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.Batsman;
import model.BowlerData;
import model.FallOfWicket;
import model.InningsDetail;
import model.PartnerData;
import toolbox.VolleySingleton;

public class ScorecardFragment extends Fragment {
    /**
     * scoreText, inningsTitle and resultText are overwritten by the response listener for each
     * innings in turn, so after parsing they hold the last innings' values.
     */
    public String scorecardUrl = "http://scores-feed.example/webservices/scorecardByMatchId/YOUR_API_KEY", scoreText, inningsTitle, resultText;
    public int matchId;
    public ExpandableListView scorecardList;
    public TextView resultView;
    /**
     * Maps each innings title to its own list in batting order; filled by the response listener.
     */
    public LinkedHashMap<String, ArrayList<InningsDetail>> inningsByTitle;
    public ArrayList<InningsDetail> innings;
    public ArrayList<Batsman> batsmen;
    public ArrayList<BowlerData> bowlers;
    public ArrayList<PartnerData> partnerships;
    public ArrayList<FallOfWicket> fallOfWickets;
    public ArrayList<String> headers;

    public ScorecardFragment(){

    }

    public ScorecardFragment(int param1) {
        matchId = param1;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_score_board, container, false);
        scorecardList = v.findViewById(R.id.scoreBoard_expand);
        resultView = v.findViewById(R.id.win_result);
        // Both lists must exist before the reply arrives, because the response listener appends to
        // them instead of creating them.
        innings = new ArrayList<>();
        headers = new ArrayList<>();
        ScorecardRequest request = new ScorecardRequest(ScorecardFragment.this, 1, scorecardUrl, new ScorecardResponseListener(ScorecardFragment.this), new ScorecardErrorListener(ScorecardFragment.this));
        VolleySingleton.getInstance(requireContext()).add(request);
        return v;

    }


}
