/*
 * Home screen fragment that fetches two lists from a web service and shows them. The series list
 * is parsed by SeriesListListener into the series field and shown in the seriesList recycler. The
 * home match list is parsed in loadHomeList into matches and shown in the slider. Both requests
 * are sent from onCreateView through the shared Volley queue, and their responses read views that
 * are looked up later in that method. When the last parsed match is live, a HomeRefreshTimer calls
 * loadHomeList again, so reloads continue while that holds and the fragment is resumed.
 */
package app.cricket;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zenrifen.proappthree.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.BannerEvent;
import model.InterstitialEvent;
import model.LiveMatchData;
import model.MatchItem;
import app.cricket.ui.SeriesAdapter;
import ui.callbacks.AdEventListener2;
import toolbox.VolleySingleton;

/**
 * The AdEventListener2 callbacks here are empty; the slider adapter instead receives a separate
 * MatchClickHandler built from this fragment.
 */
public class HomeFragment extends Fragment implements AdEventListener2 {
    /**
     * matchStatus holds the status of the last match parsed by loadHomeList and decides whether a
     * refresh timer starts; it stays null until a match has been parsed.
     */
    public String homeUrl, seriesUrl, matchStatus;
    public static final int defaultIndex = 0;
    public ProgressDialog progressDialog;
    /**
     * Filled by loadHomeList and handed to the slider adapter; it is cleared only when a response
     * carries at least one match.
     */
    public ArrayList<LiveMatchData> matches;
    /**
     * Appended to by SeriesListListener; it is created empty in onCreateView, so each new view
     * starts with a fresh list.
     */
    public ArrayList<InterstitialEvent> series;
    public SliderView sliderView;
    public RecyclerView seriesList;
    /**
     * Sets the two endpoints, both fetched with GET requests.
     */
    public HomeFragment() {
        homeUrl = "https://scores.example/webservices/homeList/YOUR_API_KEY";
        seriesUrl = "https://scores.example/webservices/seriesList/YOUR_API_KEY";
    }

    /**
     * This callback and the three after it are empty, so calls through AdEventListener2 have no
     * effect here.
     */
    @Override
    public void onLiveMatchClick(LiveMatchData match) {

    }

    @Override
    public void onResultClick(BannerEvent banner) {

    }

    @Override
    public void onSeriesClick(InterstitialEvent series) {

    }

    @Override
    public void onMatchClick(MatchItem item) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        // Inflated without attaching; the fragment manager adds the returned view to parent.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        TextView text = view.findViewById(R.id.homeTitle);
        text.setText(R.string.app_name);
        // Both lists are created before either request is sent, because both response handlers
        // write into them.
        matches = new ArrayList<>();
        series  = new ArrayList<>();

        // get series list************************
        StringRequest postRequest = new StringRequest(Request.Method.GET, seriesUrl,
                new SeriesListListener (this),
                new HomeErrorListener (this))
        ;
        // The series response goes to SeriesListListener, which fills series and sets the adapter
        // on seriesList; failures go to HomeErrorListener.
        VolleySingleton.getInstance(requireContext()).add(postRequest);


        // get match list
        loadHomeList();

        // These lookups come after the requests are queued. That works because Volley posts
        // responses to the main thread, so no listener runs before onCreateView returns and these
        // fields are set.
        sliderView = view.findViewById(R.id.slider);
        seriesList = view.findViewById(R.id.trendingList);

        // A default LinearLayoutManager lists the series rows vertically, one under another.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // set the layout manager for the recyclerview
        seriesList.setLayoutManager(layoutManager);
        return view;
    }

    /**
     * Shows a blocking progress dialog, then fetches the match list; either the success or the
     * error listener dismisses the dialog. Called from onCreateView and again by HomeRefreshTimer.
     */
    public final void loadHomeList() {
        // A new dialog is created on every call, so the field refers to the one shown by the
        // latest load.
        progressDialog = new ProgressDialog( getActivity());

        progressDialog.setMessage("Please wait...");
        // Not cancelable, so the dialog stays up until a response or an error arrives.
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest postRequest = new StringRequest(Request.Method.GET, homeUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so a JSON error below still removes the
                        // dialog.
                        progressDialog.dismiss();
                        Log.d("Respose home", response);

                        try {

                            // Bad JSON, a missing key or a wrong type throws JSONException and
                            // ends the whole parse. Matches already cleared and partly refilled
                            // stay that way, and the slider adapter is not replaced.
                            JSONObject jsonObject = new JSONObject(response);
                            // A false status skips parsing but still reaches the live check below,
                            // which then uses the matchStatus left by an earlier load.
                            if(jsonObject.getBoolean("status")){

                                JSONArray data = jsonObject.getJSONArray("data");
                                // An empty data array leaves matches and the slider as they were.
                                if(data.length()>0){
                                    // a refresh replaces the previous list instead of appending to it
                                    matches.clear();
                                    JSONObject info = null;
                                    for(int i = 0; i < data.length(); i++){
                                        info = data.getJSONObject(i);
                                        LiveMatchData match = new LiveMatchData();
                                        match.matchId   =   info.getInt("match_id");
                                        match.series    =   info.getString("series");
                                        match.matchDate =   info.getString("match_date");
                                        match.matchTime =   info.getString("match_time");
                                        match.matchName =   info.getString("matchs");
                                        // The results of these reads are discarded, but getString
                                        // still throws when a key is missing, so each key is
                                        // required for every item.
                                        info.getString("venue");
                                        info.getString("match_type");
                                        match.matchStatus=  info.getString("match_status");
                                        // Overwritten for every item, so after the loop it holds
                                        // only the last match's status.
                                        matchStatus     =   info.getString("match_status");
                                        match.minRate   =   info.getString("min_rate");
                                        match.maxRate   =   info.getString("max_rate");
                                        info.getString("fav_team");
                                        info.getString("result");

                                        info.getInt("team_a_id");
                                        info.getString("team_a");
                                        match.teamAShort=   info.getString("team_a_short");
                                        match.teamAImage=   info.getString("team_a_img");
                                        info.getInt("team_b_id");
                                        info.getString("team_b");
                                        match.teamBShort=   info.getString("team_b_short");
                                        match.teamBImage=   info.getString("team_b_img");
                                        // Four score cases follow, chosen by which of team_a_score
                                        // and team_b_score exist. When only team A has a score,
                                        // its innings is read from key "1" and team B is zeroed.
                                        if (info.has("team_a_score") && !info.has("team_b_score")){
                                            JSONObject score = info.getJSONObject("team_a_score");
                                            score = score.getJSONObject("1");
                                            match.teamAScore = score.getInt("score");
                                            match.teamAWickets = score.getInt("wicket");
                                            match.teamAOver = score.getString("over");

                                            match.teamBScore = 0;
                                            match.teamBWickets = 0;
                                            match.teamBOver = "";

                                        }
                                        // When only team B has a score, its innings comes from key
                                        // "1" and team A is zeroed.
                                        if (info.has("team_b_score") && !info.has("team_a_score")){
                                            JSONObject score = info.getJSONObject("team_b_score");
                                            score = score.getJSONObject("1");
                                            match.teamBScore = score.getInt("score");
                                            match.teamBWickets = score.getInt("wicket");
                                            match.teamBOver = score.getString("over");

                                            match.teamAScore = 0;
                                            match.teamAWickets = 0;
                                            match.teamAOver = "";

                                        }
                                        // When both are present, key "1" under team A decides who
                                        // batted first. For example, team_a_score {"2":{...}} with
                                        // team_b_score {"1":{...}} fails the check and takes the
                                        // else branch, so A is read from "2" and B from "1".
                                        if (info.has("team_a_score") && info.has("team_b_score")){
                                            JSONObject score = info.getJSONObject("team_a_score");
                                            if (score.has("1")) {
                                                JSONObject teamAScore = score.getJSONObject("1");
                                                match.teamAScore = teamAScore.getInt("score");
                                                match.teamAWickets = teamAScore.getInt("wicket");
                                                match.teamAOver = teamAScore.getString("over");


                                                score = info.getJSONObject("team_b_score");
                                                // Team B's innings is then expected under "2"; if it
                                                // is absent, getJSONObject throws and the parse
                                                // stops.
                                                JSONObject teamBScore = score.getJSONObject("2");
                                                match.teamBScore = teamBScore.getInt("score");
                                                match.teamBWickets = teamBScore.getInt("wicket");
                                                match.teamBOver = teamBScore.getString("over");


                                            }
                                            else{
                                                JSONObject firstBatting = score.getJSONObject("2");
                                                match.teamAScore = firstBatting.getInt("score");
                                                match.teamAWickets = firstBatting.getInt("wicket");
                                                match.teamAOver = firstBatting.getString("over");

                                                score = info.getJSONObject("team_b_score");
                                                JSONObject secondBatting = score.getJSONObject("1");
                                                match.teamBScore = secondBatting.getInt("score");
                                                match.teamBWickets = secondBatting.getInt("wicket");
                                                match.teamBOver = secondBatting.getString("over");

                                            }
                                        }
                                        // When neither score is present, only the overs are set to
                                        // empty strings; scores and wickets keep whatever a new
                                        // LiveMatchData holds.
                                        if(!info.has("team_a_score") && !info.has("team_b_score")){
                                            match.teamAOver = "";

                                            match.teamBOver = "";

                                        }

                                        matches.add(match);
                                    }
                                    // A new adapter over the same matches list is set after each
                                    // parse that completes; MatchClickHandler is built from this
                                    // fragment.
                                    sliderView.setSliderAdapter(new SeriesAdapter(getActivity(), matches, new MatchClickHandler(HomeFragment.this)));


                                }

                            }
                            // Reached whenever parsing does not throw. Because
                            // "live".equalsIgnoreCase accepts null, nothing starts before a match
                            // is parsed. With statuses live then upcoming, matchStatus ends as
                            // upcoming and no refresh is scheduled.
                            if ("live".equalsIgnoreCase(matchStatus)){
                                // Counts down 3000 ms with 1000 ms ticks, then reloads if the
                                // fragment is still resumed, which gives a three-second refresh
                                // cycle.
                                new HomeRefreshTimer(HomeFragment.this, 3000, 1000).start();

                            }


                        } catch (JSONException e) {
                            // Parse errors are only printed; the dialog was already dismissed.
                            e.printStackTrace();
                        }

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On network or HTTP errors the dialog closes and both lists keep their
                        // previous contents.
                        progressDialog.dismiss();
                    }
                }
        );

        // Every call goes through the app's one request queue.
        VolleySingleton.getInstance(requireContext()).add(postRequest);
    }
}
