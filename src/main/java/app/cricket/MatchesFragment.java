/*
 * Shows cricket matches in two lists, recent results and upcoming fixtures, switched by two text
 * buttons and narrowed by a five-tab match-type bar. onCreateView wires the views, tabs and
 * listeners and then calls loadMatches, whose inline listener fills recentMatches and
 * recentAdapter. A tap on the upcoming button sends a GET whose reply UpcomingMatchesListener
 * writes into upcomingMatches and upcomingAdapter. filterMode records which list is showing and,
 * with the selected tab, decides whether a tab reloads results or filters the loaded lists.
 */
package app.cricket;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.tabs.TabLayout;
import com.zenrifen.proappthree.R;

import java.util.ArrayList;

import ads.config.AdHelper;
import app.cricket.ui.MatchResultAdapter;
import app.cricket.ui.UpcomingAdapter;
import model.BannerEvent;
import model.MatchItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import toolbox.VolleySingleton;

public
class MatchesFragment
    extends Fragment
{
    public TabLayout tabLayout;
    public RecyclerView recentList;
    public RecyclerView upcomingList;
    /**
     * Upcoming fixtures, filled by UpcomingMatchesListener and read by filterMatches; created
     * empty in onCreateView, so it stays empty until the upcoming button is tapped and a reply
     * with data arrives.
     */
    public ArrayList <MatchItem> upcomingMatches;
    public ArrayList <BannerEvent> recentMatches;
    public LinearLayoutManager recentLayoutManager;
    public LinearLayoutManager upcomingLayoutManager;
    /**
     * Stays null until the first recent reply with data; each later such reply builds a new
     * adapter, and filterMatches swaps its matches list.
     */
    public MatchResultAdapter recentAdapter;
    public UpcomingAdapter upcomingAdapter;
    public static final int defaultTab = 0;
    public TextView resultButton;
    public TextView upcomingButton;
    /**
     * Holds "result" or "upcoming", compared case-insensitively; it starts as "result" because
     * onCreateView loads and shows the recent list first.
     */
    public String filterMode = "result";
    /**
     * Replaced by every loadMatches call; the request callbacks dismiss whichever dialog this
     * field holds when they run.
     */
    public ProgressDialog progressDialog;
    public String recentUrl = "http:" + "//" + "apicricketchampion.in/webservices/recentMatches/YOUR_API_KEY";
    public String upcomingUrl = "http:" + "//" + "apicricketchampion.in/webservices/upcomingMatches/YOUR_API_KEY";

    public MatchesFragment() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_match, container, false);
        this.tabLayout = v.findViewById(R.id.tab_match_Layout);
        this.resultButton = v.findViewById(R.id.matchResult);
        this.upcomingButton = v.findViewById(R.id.matchUpcoming);
        this.recentList = v.findViewById(R.id.matchList_recent);
        this.upcomingList = v.findViewById(R.id.matchList_upcoming);
        // Each list gets its own LinearLayoutManager, since RecyclerView rejects a layout manager
        // that is already attached to another list.
        this.recentLayoutManager = new LinearLayoutManager(requireContext());
        this.upcomingLayoutManager = new LinearLayoutManager(requireContext());
        this.recentList.setLayoutManager(this.recentLayoutManager);
        this.upcomingList.setLayoutManager(this.upcomingLayoutManager);
        // Tabs are added as All, T10, T20, ODI, Test, so positions 0 to 4 match the switch below;
        // getTabCount() == 0 is true only for the first call, so All becomes the selected tab.
        TabLayout.Tab addingTab = tabLayout.newTab();
        addingTab.setText("All");
        tabLayout.addTab(addingTab, tabLayout.getTabCount() == 0);
        addingTab = tabLayout.newTab();
        addingTab.setText("T10");
        tabLayout.addTab(addingTab, tabLayout.getTabCount() == 0);
        addingTab = tabLayout.newTab();
        addingTab.setText("T20");
        tabLayout.addTab(addingTab, tabLayout.getTabCount() == 0);
        addingTab = tabLayout.newTab();
        addingTab.setText("ODI");
        tabLayout.addTab(addingTab, tabLayout.getTabCount() == 0);
        addingTab = tabLayout.newTab();
        addingTab.setText("Test");
        tabLayout.addTab(addingTab, tabLayout.getTabCount() == 0);
        this.recentMatches = new ArrayList<BannerEvent>();
        this.upcomingMatches = new ArrayList<MatchItem>();
        // Switches to results mode: restyles both buttons, shows the recent list and reloads
        // results from the server, leaving the selected tab as it is.
        this.resultButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                resultButton.setText(R.string.selected_result);
                upcomingButton.setText(R.string.select_upcoming);
                filterMode = "result";
                resultButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.click_color));
                upcomingButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolor));
                recentList.setVisibility(View.VISIBLE);
                upcomingList.setVisibility(View.GONE);
                loadMatches();
                AdHelper.showAd(requireContext());

            }
        });
        upcomingButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                resultButton.setText(R.string.select_result);
                upcomingButton.setText(R.string.selected_upcoming);
                // filterMode changes before tab 0 is selected so that, if the selection changes,
                // onTabSelected sees "upcoming" and skips the results reload; selecting the tab
                // that is already selected calls onTabReselected, which does nothing.
                filterMode = "upcoming";
                tabLayout.getTabAt(0).select();
                upcomingButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.click_color));
                resultButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolor));
                recentList.setVisibility(View.GONE);
                upcomingList.setVisibility(View.VISIBLE);
                // Every tap sends a new request; its reply replaces upcomingMatches and the
                // adapter, while MatchErrorListener ignores failures and leaves the list as it
                // was.
                StringRequest stringRequest = new StringRequest(Request.Method.GET, upcomingUrl, new UpcomingMatchesListener(MatchesFragment.this), new MatchErrorListener(MatchesFragment.this));
                VolleySingleton.getInstance(requireContext()).add(stringRequest);
                AdHelper.showAd(requireContext());
            }
        });
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 1 to 4 filter by the tab's label, e.g. position 2 calls
                // filterMatches("T20"); position 0 (All) reloads results in results mode and does
                // nothing in upcoming mode.
                switch (tab.getPosition()) {
                    default:
                        break;
                    case 1:
                        filterMatches("T10");
                        break;
                    case 2:
                        filterMatches("T20");
                        break;
                    case 3:
                        filterMatches("ODI");
                        break;
                    case 4:
                        filterMatches("Test");
                        break;
                    case 0:
                        if (!filterMode.equalsIgnoreCase("upcoming")) {
                            loadMatches();
                        }

                        break;
                }
            }

        };
        // register the tab selection listener only once
        this.tabLayout.addOnTabSelectedListener(listener);
        // The first load is made here and not by a tab callback, because All was selected before
        // the listener was attached, so no onTabSelected call came for it.
        this.loadMatches();
        return v;
    }
    /**
     * Keeps matches whose matchType contains the given text, ignoring case, so "t20" matches both
     * "T20" and "T20I". In results mode the kept recent matches become recentAdapter's list,
     * otherwise the kept upcoming matches become upcomingAdapter's list; only the adapters' lists
     * are replaced, so each filter starts again from the full loaded data.
     */
    public final void filterMatches(String matchType) {
        Log.i("filter", matchType);

        if (filterMode.equalsIgnoreCase("result")){
            ArrayList<BannerEvent> matchesToLoad = new ArrayList<>();
            for (BannerEvent match: recentMatches) {
                if (match.matchType.toLowerCase().contains(matchType.toLowerCase())){
                    matchesToLoad.add(match);
                }
                recentAdapter.matches = matchesToLoad;
                recentAdapter.notifyDataSetChanged();
            }
        }
        else{
            ArrayList<MatchItem> matchesToLoad = new ArrayList<>();
            for (MatchItem match: upcomingMatches) {
                if (match.matchType.toLowerCase().contains(matchType.toLowerCase())){
                    Log.i("hello", match.series);
                    matchesToLoad.add(match);
                }

                upcomingAdapter.upcoming = matchesToLoad;
                upcomingAdapter.notifyDataSetChanged();
            }
        }
        // the upcoming list is filtered again in either mode
        ArrayList<MatchItem> matchesToLoad = new ArrayList<>();
        for (MatchItem match: upcomingMatches) {
            if (match.matchType.toLowerCase().contains(matchType.toLowerCase())){
                Log.i("hello", match.series);
                matchesToLoad.add(match);
            }

            upcomingAdapter.upcoming = matchesToLoad;
            upcomingAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Shows a progress dialog and GETs recent results through the queue from VolleySingleton; both
     * callbacks dismiss the dialog. A reply with status true and a non-empty data array replaces
     * recentMatches and installs a new MatchResultAdapter wired to MatchClickHandler; status false
     * or an empty array changes nothing, and a JSON error is printed without building an adapter.
     */
    public final void loadMatches() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so the dialog stays until one of the request callbacks dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, recentUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing so the dialog closes even when the reply cannot be
                // parsed.
                progressDialog.dismiss();
                Log.d("Matches Response ",response);
                try {
                    JSONObject resultObject = new JSONObject(response);
                    if (resultObject.getBoolean("status")){
                        JSONArray dataArray = resultObject.getJSONArray("data");
                        if (dataArray.length()>0){
                            // Cleared only once the array is known to be non-empty, so a reply
                            // without matches keeps the previous results; a JSON error later in
                            // the loop leaves only the entries parsed before it.
                            recentMatches.clear();
                            for (int i=0;i<dataArray.length();i++){
                                // Every key read in this loop must be present, because getString
                                // and getInt throw JSONException on a missing key, ending the
                                // parse at that entry.
                                JSONObject jsonObject = dataArray.getJSONObject(i);
                                BannerEvent recent = new BannerEvent();
                                recent.matchId = jsonObject.getInt("match_id");
                                recent.series =jsonObject.getString("series");
                                recent.dateWise = jsonObject.getString("date_wise");
                                String date = jsonObject.getString("match_date");
                                recent.matchTime = jsonObject.getString("match_time");
                                recent.matchs = jsonObject.getString("matchs");
                                String venue = jsonObject.getString("venue");
                                recent.matchType = jsonObject.getString("match_type");
                                recent.result = jsonObject.getString("result");
                                int teamANum = jsonObject.getInt("team_a_id");
                                recent.teamAName = jsonObject.getString("team_a");
                                recent.teamAShort = jsonObject.getString("team_a_short");
                                recent.teamAImg = jsonObject.getString("team_a_img");
                                String scoresA = jsonObject.getString("team_a_scores");
                                String overA = jsonObject.getString("team_a_over");
                                int teamBNum = jsonObject.getInt("team_b_id");
                                recent.teamBName = jsonObject.getString("team_b");
                                recent.teamBShort = jsonObject.getString("team_b_short");
                                recent.teamBImg = jsonObject.getString("team_b_img");
                                String scoresB = jsonObject.getString("team_b_scores");
                                String overB = jsonObject.getString("team_b_over");
                                recentMatches.add(recent);
                            }
                            recentAdapter = new MatchResultAdapter(requireContext(),recentMatches, new MatchClickHandler(MatchesFragment.this));
                            recentList.setAdapter(recentAdapter);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();
            }
        });
        // Volley runs the request off the main thread and by default delivers both callbacks on
        // the main thread, so they can update views directly.
        VolleySingleton.getInstance(requireContext()).add(stringRequest);
    }


}
