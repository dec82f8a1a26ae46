/*
 * Screen that shows the fancy odds for one match. onCreateView binds the views, gives the list a
 * vertical layout manager, creates an empty fancies list and queues a POST through
 * VolleySingleton. MatchFancyRequest posts matchId with that request. FancyResponseListener later
 * fills fancies and attaches the adapter, or hides the detail views and shows the alert. The
 * listeners reach into the public fields, so those fields must be set before the request is
 * queued.
 */
package app.cricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.FancyData;
import app.cricket.ui.FancyAdapter;

import com.android.volley.Request;
import toolbox.VolleySingleton;

import java.util.ArrayList;

public class FancyFragment extends Fragment {
    /**
     * Sent as match_id by MatchFancyRequest; only the one-argument constructor sets it, so with
     * the no-argument one it stays 0.
     */
    public int matchId;
    public TextView teamAFancyText;
    public RecyclerView fancyList;
    public LinearLayout fancyDetail;
    public ImageView fancyAlert;
    public String fancyUrl = "https://apicricketchampion.in/webservices/matchFancy/YOUR_API_KEY";
    public FancyAdapter fancyAdapter;
    public ArrayList<FancyData> fancies;

    public FancyFragment() {
    }

    public FancyFragment(int matchId) {
        this.matchId = matchId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View fragmentView = inflater.inflate(com.zenrifen.proappthree.R.layout.fragment_fancy, container, false);

        this.fancyAlert = fragmentView.findViewById(com.zenrifen.proappthree.R.id.fancyAlert);
        TextView fancyName = fragmentView.findViewById(com.zenrifen.proappthree.R.id.fancy_name);
        this.fancyList = fragmentView.findViewById(com.zenrifen.proappthree.R.id.fancylist);
        this.teamAFancyText = fragmentView.findViewById(com.zenrifen.proappthree.R.id.team_a_fancy);
        this.fancyDetail = fragmentView.findViewById(com.zenrifen.proappthree.R.id.fancy_detail);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        this.fancyList.setLayoutManager(layoutManager);
        // Must exist before the request is queued, because FancyResponseListener appends each
        // parsed row to it.
        this.fancies = new ArrayList<>();

        // The fragment itself is handed to the request and both listeners; they read matchId and
        // write views on it when Volley delivers the reply on the main thread.
        MatchFancyRequest fancyRequest = new MatchFancyRequest(this, Request.Method.POST, this.fancyUrl, new FancyResponseListener(this), new FancyErrorListener(this));

        VolleySingleton.getInstance(this.requireContext()).add(fancyRequest);

        return fragmentView;
    }

}
