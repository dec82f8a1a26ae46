/*
 * Series screen with two tabs, fixtures and points table. onCreateView binds the views, shows a
 * blocking progress dialog and queues a POST to the matches endpoint. PointTableResponseHandler
 * turns that reply into the fixture list. Tapping the points tab shows a new dialog and queues
 * SeriesMatchesRequest; PointTableResponseListener or PointTableErrorListener then fills the table
 * or shows the alert. The fixtures tab only flips styles and visibility back, and the back arrow
 * replaces the screen with HomeFragment. The response listeners read and write the public fields
 * directly, so those fields must be bound before either request is queued.
 */
package app.cricket;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.config.AdHelper;

import model.MatchItem;
import model.PointsTableRow;
import app.cricket.ui.PointsTableAdapter;

import com.android.volley.Request;

import java.util.ArrayList;

import toolbox.VolleySingleton;

public class MatchListFragment extends Fragment {
    public LinearLayout pointDetail;
    /**
     * Shared with the listeners, which dismiss it; each request stores a new dialog here, so a
     * listener dismisses whichever dialog is current when its reply lands.
     */
    public ProgressDialog progressDialog;
    public ImageView backButton;
    public ImageView pointAlert;

    public TextView pointTableButton;
    public TextView fixtureButton;
    public TextView seriesTitle;

    public RecyclerView seriesMatchList;
    public RecyclerView pointTable;

    /**
     * Sent as series_id by SeriesMatchesRequest; only the two-argument constructor sets it.
     */
    public int seriesId;
    public String seriesName;
    public String title;
    /**
     * Requested once when the view is created; pointsUrl is requested only from the points tab, on
     * each tap.
     */
    public String matchesUrl = "https://apicricketchampion.in/webservices/matchesBySeriesId/YOUR_API_KEY";
    public String pointsUrl = "https://apicricketchampion.in/webservices/pointsTable/YOUR_API_KEY";

    /**
     * Filled by PointTableResponseHandler; created in onCreateView before the matches request is
     * queued.
     */
    public ArrayList<MatchItem> matches;
    /**
     * Recreated on each points-tab tap before its request is queued, so a later tap starts from an
     * empty list.
     */
    public ArrayList<PointsTableRow> pointRows;
    public PointsTableAdapter pointsAdapter;

    /**
     * Leaves seriesId at 0 and seriesName null; the title view then shows empty text, since
     * TextView treats null as empty.
     */
    public MatchListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(com.zenrifen.proappthree.R.layout.fragment_match_list, container, false);

        this.pointTableButton = fragmentView.findViewById(com.zenrifen.proappthree.R.id.point_table_detail);
        this.fixtureButton = fragmentView.findViewById(com.zenrifen.proappthree.R.id.fixture);
        this.seriesTitle = fragmentView.findViewById(com.zenrifen.proappthree.R.id.series_title);
        this.backButton = fragmentView.findViewById(com.zenrifen.proappthree.R.id.backHome);
        this.seriesMatchList = fragmentView.findViewById(com.zenrifen.proappthree.R.id.series_match_list);
        this.pointDetail = fragmentView.findViewById(com.zenrifen.proappthree.R.id.point_detail);
        this.pointTable = fragmentView.findViewById(com.zenrifen.proappthree.R.id.pointTable);
        this.pointAlert = fragmentView.findViewById(com.zenrifen.proappthree.R.id.pointAlert);

        LinearLayoutManager pointLayoutManager = new LinearLayoutManager(requireContext());
        this.pointTable.setLayoutManager(pointLayoutManager);

        LinearLayoutManager matchLayoutManager = new LinearLayoutManager(requireContext());
        this.seriesMatchList.setLayoutManager(matchLayoutManager);

        this.seriesTitle.setText(this.seriesName);
        this.matches = new ArrayList();

        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage("Please wait...");
        // Not cancelable, so Back and taps outside do not close it; only a listener's dismiss
        // does.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();

        // PointTableResponseHandler parses this reply into MatchItem rows for seriesMatchList.
        SeriesRequest seriesRequest = new SeriesRequest(this, Request.Method.POST, this.matchesUrl, new PointTableResponseHandler(this), new IgnoringErrorListener(this));

        VolleySingleton.getInstance(requireContext()).add(seriesRequest);

        this.pointTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"ResourceAsColor"})
            public void onClick(View v) {
                // Highlights the points tab and resets the fixtures tab, the mirror image of the
                // fixtures listener below.
                MatchListFragment.this.pointTableButton.setBackgroundResource(com.zenrifen.proappthree.R.drawable.border_click);
                MatchListFragment.this.pointTableButton.setTextColor(Color.WHITE);
                MatchListFragment.this.fixtureButton.setBackgroundResource(com.zenrifen.proappthree.R.drawable.border);
                MatchListFragment.this.fixtureButton.setTextColor(Color.BLACK);
                MatchListFragment.this.pointDetail.setVisibility(View.VISIBLE);
                MatchListFragment.this.seriesMatchList.setVisibility(View.GONE);
                // Must exist before the request is queued, because PointTableResponseListener
                // appends into it and builds its adapter from it.
                MatchListFragment.this.pointRows = new ArrayList();
                // Replaces the shared dialog field; PointTableResponseListener or
                // PointTableErrorListener dismisses this new one.
                MatchListFragment.this.progressDialog = new ProgressDialog(MatchListFragment.this.getActivity());
                MatchListFragment.this.progressDialog.setMessage("Please wait...");
                MatchListFragment.this.progressDialog.setCancelable(false);
                MatchListFragment.this.progressDialog.show();

                // SeriesMatchesRequest posts seriesId, so every tap refetches the table and also
                // triggers the ad shown below.
                SeriesMatchesRequest pointRequest = new SeriesMatchesRequest(MatchListFragment.this, Request.Method.POST, MatchListFragment.this.pointsUrl, new PointTableResponseListener(MatchListFragment.this), new PointTableErrorListener(MatchListFragment.this));
                VolleySingleton.getInstance(MatchListFragment.this.requireContext()).add(pointRequest);
                AdHelper.showAd(MatchListFragment.this.requireContext());
            }
        });

        this.fixtureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"ResourceAsColor"})
            public void onClick(View view) {
                MatchListFragment.this.pointTableButton.setBackgroundResource(com.zenrifen.proappthree.R.drawable.border);
                MatchListFragment.this.pointTableButton.setTextColor(Color.BLACK);
                MatchListFragment.this.fixtureButton.setBackgroundResource(com.zenrifen.proappthree.R.drawable.border_click);
                MatchListFragment.this.fixtureButton.setTextColor(Color.WHITE);
                // pointAlert is hidden too, since a failed or false-status points reply made it
                // visible.
                MatchListFragment.this.pointDetail.setVisibility(View.GONE);
                MatchListFragment.this.pointAlert.setVisibility(View.GONE);
                MatchListFragment.this.seriesMatchList.setVisibility(View.VISIBLE);
            }
        });

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicked back", "clicked");
                FragmentManager supportFragmentManager = MatchListFragment.this.getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                // Swaps in a new HomeFragment without a back-stack entry.
                fragmentTransaction.replace(com.zenrifen.proappthree.R.id.home_container, new HomeFragment());
                fragmentTransaction.commit();
            }
        });

        return fragmentView;
    }

    /**
     * Used to open a series: seriesId feeds the points request and seriesName the title.
     */
    public MatchListFragment(int seriesId, String seriesName) {
        this.seriesId = seriesId;
        this.seriesName = seriesName;
    }
}
