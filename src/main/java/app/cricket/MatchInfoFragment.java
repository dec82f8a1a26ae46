/*
 * Match details screen for one match id. onCreateView binds the header, venue, toss and team
 * views, shows a progress dialog and posts a MatchInfoRequest, whose MatchInfoListener fills those
 * views. When the status is live, a tappable section is made visible; tapping it shows an ad and
 * then swaps this screen for SquadsFragment with the same match id and status.
 */
package app.cricket;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import toolbox.VolleySingleton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrifen.proappthree.R;

import ads.config.AdHelper;

public class MatchInfoFragment extends Fragment {
    public ProgressDialog progressDialog;
    /**
     * Empty unless passed in, and compared case-insensitively with live; any other value leaves
     * the section's visibility as the layout sets it.
     */
    public String status = "";
    public TextView seriesInfo =null, matchInfo =null, matchDateTime =null, venue =null, toss =null, teamAName =null;
    public TextView teamBName = null;
    public RoundedImageView teamAImage = null, teamBImage =null;
    /**
     * Sent as match_id by MatchInfoRequest; it stays 0 when the no-argument constructor is used.
     */
    public int matchId = 0;
    /**
     * Filled by MatchInfoListener from the response and used for the team labels and images.
     */
    public String teamAShort, teamAImageUrl, teamBShort, teamBImageUrl;

    // Playing XI
    public LinearLayout livePlaying;
    public String matchUrl = "https://scores.example/webservices/matchInfo/YOUR_API_KEY";

    /**
     * An instance built this way has matchId 0 and an empty status.
     */
    public MatchInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_info, parent, false);
        seriesInfo   = view.findViewById(R.id.series_info);
        matchInfo    = view.findViewById(R.id.match_info);
        matchDateTime= view.findViewById(R.id.match_date_time);
        venue        = view.findViewById(R.id.vanue_match_info);
        toss         = view.findViewById(R.id.toss_info);

        // Playing XI
        matchInfo    = view.findViewById(R.id.match_info);
        teamAName    = view.findViewById(R.id.teamA_name_info);
        teamAImage   = view.findViewById(R.id.teamA_image_info);
        teamBName    = view.findViewById(R.id.teamB_name_info);
        teamBImage   = view.findViewById(R.id.teamB_image_info);
        livePlaying  = view.findViewById(R.id.livePlaying);

        // Only the live case changes visibility here.
        if(status.equalsIgnoreCase("live")){
            livePlaying.setVisibility(View.VISIBLE);
        }

        livePlaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAd(requireContext());

                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // replace removes this fragment from home_container, and the transaction is not
                // added to the back stack.
                transaction.replace(R.id.home_container, new SquadsFragment(matchId, status));
                transaction.commit();
            }
        });

        // Dismissed by MatchInfoListener or PlayingXiErrorListener2 once the request completes.
        progressDialog = new ProgressDialog( getActivity());

        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        progressDialog.show();


        // The POST carries match_id as a form parameter through MatchInfoRequest.getParams, which
        // reads matchId from this fragment.
        MatchInfoRequest postRequest = new MatchInfoRequest(this, Request.Method.POST, matchUrl,
                new MatchInfoListener(this),
                new PlayingXiErrorListener2(this))
        ;

        VolleySingleton.getInstance(requireContext()).add(postRequest);
        return view;
    }

    /**
     * Used when only the id is known; status stays empty, so the live section is not shown.
     */
    public MatchInfoFragment(int matchId) {
        this.matchId = matchId;
    }

    public MatchInfoFragment(int matchId, String status) {
        this.matchId = matchId;
        this.status = status;

    }
}
