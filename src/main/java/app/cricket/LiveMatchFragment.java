/*
 * Shows a live cricket scorecard. It posts the match id to a score service, parses the JSON reply
 * into its fields, then writes those fields into the views and two lists. onCreateView binds the
 * views, sends the first load and builds a text-to-speech engine that reads the first_circle value
 * aloud; an audio button mutes or restarts that speech. Each parsed reply, and each failed request
 * while attached, calls startRefreshTimer, which creates a timer only when the last parsed inning
 * is 1 or 2. onPause stops speech and cancels the timer, and onResume starts a new one; fields
 * keep their values between replies, so a part missing from one reply shows the last value read.
 */
package app.cricket;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.BallDetailAdapter;
import app.cricket.ui.BatsmanAdapter;
import model.Batsman;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.zenrifen.proappthree.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import toolbox.VolleySingleton;

public class LiveMatchFragment extends Fragment {


    /**
     * Bound once in onCreateView before the first load is sent, so the response handler can write
     * into every one of them.
     */
    public TextView team1Name, team2Name , team1Status, minRateText ,maxRateText, overTeamAText,partnershipText,
            overTeam1Text,firstCircleText,favouriteTeamText,favTeamNameText,team1Status2, team1Score, team1Over ,runsNeededText,
    remainingBallsText,currentRunRateText,requiredRunRateText,targetRunText ,sessionB,sessionA,tossText,
            bowlerRunText,bowlerOverText ,bowlerWicketText, bowlerMaidenText, bowlerEconomyText, bowlerNameText,lastWicketText;

    public LinearLayout remainingRequiredLayout,sessionDataLayout ;


    /**
     * Image URLs as received; Glide loads the batting team's one into liveTeamImage.
     */
    public String teamAImage,teamBImage;

    /**
     * Text copied from the reply; getString turns a JSON null into the text "null", which the
     * session check below relies on for sessionOver.
     */
    public String minRate, maxRate, favTeam,sessionMin,sessionMax, sessionOver ,firstCircle
            ,toss,result, teamAScores, teamAOver ,teamBShort , teamAShort, teamBScores ,
            teamBOver, lastWicketPlayer,bowlerName,bowlerOver,bowlerEconomy,currentRate,requiredRate;

    /**
     * Numbers start at 0 and keep the previous reply's value when an optional part of a reply
     * (target, partnership, bowler, last wicket runs) is absent; currentInning picks the display
     * branch and whether a refresh timer is made.
     */
    public int matchId  ,   currentInning  , battingTeamId
            ,teamAId,teamAScore,target, ballsRemaining,runsNeeded
    ,teamBScore,lastWicketRuns,lastWicketBalls,partnershipRuns,partnershipBalls, bowlerMaidens,bowlerRuns,bowlerWickets;

    /**
     * ballText holds the "ball" string of the block read into teamAScore, wicketText the "wicket"
     * string of the block read into teamBScore; each is set only in the branches that parse it.
     */
    public String ballText , wicketText;

    public ImageView liveTeamImage ,audioButton;

    /**
     * Only "on" and "off" are ever written; the audio listener compares ignoring case.
     */
    public String audioState = "on";

    public String liveMatchUrl = "https://apicricketchampion.in/webservices/liveMatch/YOUR_API_KEY";

    /**
     * ballDetailList shows lastBalls in a horizontal row, batsmanList shows batsmen in a vertical
     * list.
     */
    public RecyclerView ballDetailList, batsmanList ;
    public BallDetailAdapter ballAdapter;
    public BatsmanAdapter batsmanAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * The same list objects are handed to every new adapter; each reply clears and refills them in
     * place.
     */
    public ArrayList<String> lastBalls ;
    public ArrayList<Batsman> batsmen;

    /**
     * Replaced when un-muting finds the old engine unusable, so the listeners read the field each
     * time rather than holding one engine.
     */
    public TextToSpeech speech;

    /**
     * Holds the last timer created; onPause cancels it, and onResume treats a non-null value as
     * proof that some reply started one.
     */
    public CountDownTimer refreshTimer;

    /**
     * The id is posted as match_id by getParams and written to the saved state so a recreated
     * fragment keeps it.
     */
    public LiveMatchFragment(int id) {
        this.matchId = id;
        Log.d("Match id is " , String.valueOf(id));
    }

    /**
     * matchId keeps its default 0 here, so the request posts match_id "0".
     * A fragment recreated from a saved state gets its id back in onCreate.
     */
    public LiveMatchFragment() {

    }

    /**
     * Reads the id under the same "match_id" key that onSaveInstanceState writes; on a first
     * creation the bundle is null and the constructor's id stands.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            matchId = bundle.getInt("match_id");
        }
    }

    /**
     * Without this, a fragment recreated through the no-argument constructor would post match_id
     * "0".
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("match_id", matchId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The request is asynchronous, so this view is shown with its layout defaults until the
        // first reply is handled.
        View view = layoutInflater.inflate(R.layout.fragment_live_match, viewGroup, false);

        team1Name =  view.findViewById(R.id.live_team1);
        team2Name =  view.findViewById(R.id.live_team2);
        team1Status =  view.findViewById(R.id.live_team1_status);
        team1Status2 =  view.findViewById(R.id.live_team1_statu2);
        team1Score =  view.findViewById(R.id.score_teamA1);
        team1Over =  view.findViewById(R.id.over_teamA1);
        runsNeededText =  view.findViewById(R.id.run_needed);
        remainingBallsText =  view.findViewById(R.id.remaining_ball);
        currentRunRateText =  view.findViewById(R.id.current_run_rate);
        requiredRunRateText =  view.findViewById(R.id.required_run_rate);
        targetRunText =  view.findViewById(R.id.target_run);
        favouriteTeamText =  view.findViewById(R.id.favourite_team);
        favTeamNameText =  view.findViewById(R.id.fav_team_name);
        minRateText =  view.findViewById(R.id.min_rate_live);
        maxRateText =  view.findViewById(R.id.max_rate_live);
        overTeamAText =  view.findViewById(R.id.Over_team_A);
        sessionB =  view.findViewById(R.id.sessionB);
        sessionA =  view.findViewById(R.id.sessionA);
        partnershipText =  view.findViewById(R.id.partenerShip);
        overTeam1Text =  view.findViewById(R.id.over_team1);
        firstCircleText =  view.findViewById(R.id.first_circle);
        remainingRequiredLayout =  view.findViewById(R.id.remain_reuired);
        tossText =  view.findViewById(R.id.toss_detail);
        sessionDataLayout =  view.findViewById(R.id.sessionData);


        ballDetailList =  view.findViewById(R.id.ball_detail_lst);
        batsmanList =  view.findViewById(R.id.liveBatsmanList);

        bowlerRunText =  view.findViewById(R.id.txt_bowler_run);
        bowlerOverText =  view.findViewById(R.id.txtoverBowler);
        bowlerWicketText =  view.findViewById(R.id.txt_bowler_wicket);
        bowlerMaidenText =  view.findViewById(R.id.txtMaiden);
        bowlerEconomyText =  view.findViewById(R.id.bowler_eco);
        bowlerNameText =  view.findViewById(R.id.bowlerName);
        lastWicketText =  view.findViewById(R.id.lastWicket);

        liveTeamImage = view.findViewById(R.id.live_image_team);

        audioButton = view.findViewById(R.id.audio);

        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is true, so the first
        // entry of lastBalls sits at the right end and later ones run leftward.
        layoutManager = new LinearLayoutManager(getActivity(), 0, true);
        // Default vertical layout for the batsman rows.
        LinearLayoutManager scoreCardLayoutManager = new LinearLayoutManager(requireContext());
        batsmanList.setLayoutManager(scoreCardLayoutManager);
        ballDetailList.setLayoutManager(layoutManager);


        // The handler refills these lists on every response, and the adapters show them.
        batsmen = new ArrayList<>();
        lastBalls = new ArrayList<>();

        // Volley delivers the reply on the main thread, so it is handled only after this method
        // returns, when the speech engine below already exists.
        loadLiveMatch();


        // The listener reads speech, which is assigned further down; no click can reach it before
        // this method returns.
        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison ignores case; "on" mutes and stops any speech, "off" speaks again.
                if(audioState.equalsIgnoreCase("on")){
                    audioState = "off";
                    audioButton.setImageResource(R.drawable.ic_mute);
                    // Muting while the engine is silent leaves it running, so a later un-mute can
                    // speak through it directly.
                    if (speech.isSpeaking()) {
                        speech.stop();
                        speech.shutdown();
                    }
                } else {
                    audioState = "on";
                    audioButton.setImageResource(R.drawable.ic_voice);
                    // An engine shut down by the mute or by onPause refuses to speak; a new one
                    // speaks once it is ready.
                    if (speech.speak(firstCircle, TextToSpeech.QUEUE_FLUSH, null) == TextToSpeech.ERROR) {
                        // The new engine replaces the field before it has finished starting; its
                        // onInit then sets UK English and speaks the latest firstCircle.
                        speech = new TextToSpeech(requireContext(), new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                if (status != TextToSpeech.ERROR) {
                                    speech.setLanguage(Locale.UK);
                                    speech.speak(firstCircle, TextToSpeech.QUEUE_FLUSH, null);
                                }
                            }
                        });
                    }
                }
            }
        });

        // code for text to speech
        speech = new TextToSpeech(requireContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) { // if No error is found then only it will run
                if (status != TextToSpeech.ERROR) {
                    speech.setLanguage(Locale.UK);
                    // firstCircle is set only by the network response, so it may still be null
                    // when initialisation finishes. QUEUE_FLUSH drops anything queued.
                    speech.speak(firstCircle, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });


        return view;
    }




    /**
     * Builds a POST carrying match_id and queues it; Volley later calls one of the two listeners
     * on the main thread.
     */
    public final void loadLiveMatch() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, liveMatchUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Live Response ", response);
                        // A response that arrives after the fragment has left its screen is dropped.
                        if (!isAdded()) {
                            return;
                        }

                        // Clearing before the parse means a reply without "batsman" or
                        // "last36ball" leaves those lists empty instead of showing the previous
                        // ones.
                        batsmen.clear();
                        lastBalls.clear();
                        try {
                            // A missing required key or a value of the wrong type throws
                            // JSONException and ends the parse there; fields already assigned keep
                            // their new values.
                            JSONObject j = new JSONObject(response);
                            JSONObject object = j.getJSONObject("data");

                            // Getting the  matches details; values that are not shown are only read
                            object.getInt("series_id");
                            object.getString("match_over");
                            minRate =  object.getString("min_rate");
                            maxRate =  object.getString("max_rate");
                            favTeam =  object.getString("fav_team");
                            object.getString("session");
                            // Decides the display branch below and whether startRefreshTimer
                            // creates another timer.
                            currentInning = object.getInt("current_inning");
                            // Compared with teamAId to choose which team is shown as batting.
                            battingTeamId = object.getInt("batting_team");
                            object.getInt("balling_team");
                            firstCircle =  object.getString("first_circle");
                            object.getString("second_circle");
                            toss =  object.getString("toss");
                            result =  object.getString("result");
                            object.getString("match_type");
                            object.getInt("s_run");
                            object.getInt("s_ball");
                            sessionOver =  object.getString("s_ovr");
                            sessionMin =  object.getString("s_min");
                            sessionMax =  object.getString("s_max");
                            teamAId = object.getInt("team_a_id");
                            object.getString("team_a");
                            teamAShort =  object.getString("team_a_short");
                            teamAImage = object.getString("team_a_img");

                            // Only team A has a score block, read from its key "1".
                            if(object.has("team_a_score") && !object.has("team_b_score")){

                                JSONObject t1 = object.getJSONObject("team_a_score");
                                JSONObject teams = t1.getJSONObject("1");
                                teamAScore = teams.getInt("score");
                                teams.getInt("wicket");
                                ballText = teams.getString("ball");

                            }
                            // Only team B has a score block; its key "1" is still read into
                            // teamAScore and ballText.
                            if(object.has("team_b_score") && !object.has("team_a_score")){
                                JSONObject t2 = object.getJSONObject("team_b_score");
                                JSONObject teams = t2.getJSONObject("1");
                                teamAScore = teams.getInt("score");
                                teams.getInt("wicket");
                                ballText = teams.getString("ball");

                            }

                            // With both blocks, the team holding key "1" batted first. For
                            // example, team_a_score {"1":…} with team_b_score {"2":…} fills
                            // teamAScore from A's "1" and teamBScore and wicketText from B's "2";
                            // without "1" in A's block the keys swap.
                            if(object.has("team_a_score") && object.has("team_b_score")){
                                JSONObject team1 = object.getJSONObject("team_a_score");
                                if(team1.has("1")){
                                    JSONObject teamAscore = team1.getJSONObject("1");
                                    teamAScore = teamAscore.getInt("score");
                                    teamAscore.getInt("wicket");
                                    ballText = teamAscore.getString("ball");

                                    JSONObject teamB = object.getJSONObject("team_b_score");
                                    JSONObject teamBSc = teamB.getJSONObject("2");
                                    teamBScore = teamBSc.getInt("score");
                                    teamBSc.getInt("wicket");
                                    wicketText = teamBSc.getString("wicket");
                                }else{
                                    JSONObject teamAscore = team1.getJSONObject("2");
                                    teamAScore = teamAscore.getInt("score");
                                    teamAscore.getInt("wicket");
                                    ballText = teamAscore.getString("ball");

                                    JSONObject teamB = object.getJSONObject("team_b_score");
                                    JSONObject teamBSc = teamB.getJSONObject("1");
                                    teamBScore = teamBSc.getInt("score");
                                    teamBSc.getInt("wicket");
                                    wicketText = teamBSc.getString("wicket");
                                }
                            }

                            // Optional; when absent, the previous value is shown after "C.R.R. :
                            // ", or the text null before any reply has had it.
                            if(object.has("curr_rate")){
                                currentRate = object.getString("curr_rate");
                            }
                            teamAScores = object.getString("team_a_scores");
                            teamAOver = object.getString("team_a_over");
                            object.getInt("team_b_id");
                            object.getString("team_b");
                            teamBShort =  object.getString("team_b_short");
                            teamBImage = object.getString("team_b_img");
                            teamBScores =  object.getString("team_b_scores");
                            teamBOver = object.getString("team_b_over");
                            // The chase values are read together: with target present, ball_rem,
                            // rr_rate and run_need must all exist; with it absent, all four keep
                            // earlier values.
                            if(object.has("target")){
                                target =  object.getInt("target");
                                ballsRemaining = object.getInt("ball_rem");
                                requiredRate =  object.getString("rr_rate");
                                runsNeeded =  object.getInt("run_need");
                            }

                            // lastwicket is required. An empty player name skips run and ball, so
                            // the display joins that empty name with the previous numbers.
                            JSONObject lastwicket = object.getJSONObject("lastwicket");
                            lastWicketPlayer =  lastwicket.getString("player");
                            if(!lastwicket.getString("player").isEmpty()){
                                lastWicketRuns = lastwicket.getInt("run");
                                lastWicketBalls = lastwicket.getInt("ball");
                            }

                            // Every batsman entry needs each key read below; out_by is copied only
                            // when non-empty, so a batsman without it keeps what Batsman holds by
                            // default.
                            if(object.has("batsman")){
                                JSONArray scoreCards = object.getJSONArray("batsman");
                                Log.d("Batsman", String.valueOf(scoreCards.length()));
                                if(scoreCards.length() > 0){
                                    for(int k = 0 ; k < scoreCards.length() ; k++){
                                        JSONObject batsman = scoreCards.getJSONObject(k);
                                        Batsman b = new Batsman();
                                        b.setName(batsman.getString("name"));
                                        b.setRun(batsman.getInt("run"));
                                        b.setBall(batsman.getInt("ball"));
                                        b.setFours(batsman.getInt("fours"));
                                        b.setSixes(batsman.getInt("sixes"));
                                        b.setStrikeRate(batsman.getString("strike_rate"));
                                        if(!batsman.getString("out_by").isEmpty()){
                                            b.setOutBy(batsman.getString("out_by"));
                                        }
                                        batsmen.add(b);
                                    }
                                }
                            }

                            // Optional; without it the earlier partnership figures stay.
                            if(object.has("partnership")) {
                                JSONObject partnership = object.getJSONObject("partnership");
                                partnershipRuns = partnership.getInt("run");
                                partnershipBalls = partnership.getInt("ball");
                            }

                            // Read under the key "bolwer"; when that key is absent, the bowler
                            // fields keep their earlier values.
                            if(object.has("bolwer")) {
                                JSONObject bowlerDetails = object.getJSONObject("bolwer");
                                bowlerName = bowlerDetails.getString("name");
                                bowlerOver = bowlerDetails.getString("over");
                                bowlerMaidens = bowlerDetails.getInt("maiden");
                                bowlerRuns = bowlerDetails.getInt("run");
                                bowlerWickets = bowlerDetails.getInt("wicket");
                                Log.d("Sam Carter", bowlerName + bowlerOver);
                                bowlerEconomy = bowlerDetails.getString("economy");
                            }

                            // Each entry is taken with getString, so numeric entries are stored as
                            // their text form.
                            if(object.has("last36ball")) {
                                JSONArray lastBallData = object.getJSONArray("last36ball");
                                if(lastBallData.length() > 0){
                                    for(int i = 0 ; i < lastBallData.length() ; i++){

                                        String ball = lastBallData.getString(i);
                                        lastBalls.add(ball);
                                    }
                                }
                            }


                            // Start the Refresh timer

                           startRefreshTimer(LiveMatchFragment.this);

                        } catch (JSONException e) {
                            // A failed parse also skips startRefreshTimer, so no new timer is
                            // created by this response.
                            // The views below are left as the last good response set them.
                            e.printStackTrace();
                            return;
                        }

                        // Add the Data in View
                        team1Name.setText(teamAShort);
                        team2Name.setText(teamBShort);

                        // For Setting the Status of Team A and Team B and Score in View

                        if(currentInning == 1 ){
                            // First innings: the batting team's label reads Batting and the other
                            // is hidden; firstCircleText is updated only when team A bats.
                            if(battingTeamId == teamAId ){
                                team1Status.setVisibility(View.VISIBLE);
                                team1Status2.setVisibility(View.GONE);
                                team1Status.setText("Batting");
                                team1Score.setText(teamAShort);
                                team1Over.setText(teamAScores + " ");
                                Glide.with(requireContext()).load(teamAImage).into(liveTeamImage);
                                overTeam1Text.setText(teamAOver);
                                firstCircleText.setText(firstCircle);

                            }else{
                                // here Team B will bating in first inning
                                team1Status.setVisibility(View.GONE);
                                team1Status2.setVisibility(View.VISIBLE);
                                team1Status2.setText("Batting");
                                team1Score.setText(teamBShort);
                                Glide.with(requireContext()).load(teamBImage).into(liveTeamImage);
                                team1Over.setText(teamBScores + " ");
                                overTeam1Text.setText(teamBOver);


                            }
                            // No chase figures are shown in the first innings, so the target row
                            // is hidden and the toss line is shown.
                            remainingRequiredLayout.setVisibility(View.GONE);
                            tossText.setVisibility(View.VISIBLE);
                            tossText.setText(toss);
                        }else{
                            // Every inning other than 1 lands here, including values for which
                            // startRefreshTimer makes no timer.
                            if(battingTeamId == teamAId ){
                                team1Status.setVisibility(View.VISIBLE);
                                team1Status2.setVisibility(View.GONE);
                                team1Status.setText("Batting");
                                // The other label shows team B's total with its wicket string; for
                                // example, teamBScore 180 and wicketText "6" give "180 (6)".
                                team1Status2.setText(teamBScore + " (" + wicketText + ")");
                                team1Score.setText(teamAShort);

                                team1Over.setText(teamAScores + " ");
                                Glide.with(requireContext()).load(teamAImage).into(liveTeamImage);
                                overTeam1Text.setText(teamAOver);
                                firstCircleText.setText(firstCircle);
                            }else{
                                // here Team B is batting
                                team1Status.setVisibility(View.GONE);
                                team1Status2.setVisibility(View.VISIBLE);
                                team1Status2.setText("Batting");
                                // With team B batting, team A's total and its ball string fill the
                                // other label; for example, 245 and "120" give "245 (120)".
                                team1Status.setText(teamAScore + " (" + ballText + ")");
                                team1Score.setText(teamBShort);
                                Glide.with(requireContext()).load(teamBImage).into(liveTeamImage);
                                // Team B's scores and overs share one view here, and overTeam1Text
                                // keeps its earlier text.
                                team1Over.setText(teamBScores + " " + teamBOver);

                            }
                            // Forces both labels visible, overriding the choice made in the branch
                            // above, since both hold text in the second innings.
                            team1Status.setVisibility(View.VISIBLE);
                            team1Status2.setVisibility(View.VISIBLE);
                            remainingRequiredLayout.setVisibility(View.VISIBLE);
                            tossText.setVisibility(View.VISIBLE);
                            runsNeededText.setText(String.valueOf(runsNeeded));
                            remainingBallsText.setText(String.valueOf(ballsRemaining));
                            requiredRunRateText.setText("R.R.R. : " + requiredRate);
                            currentRunRateText.setText("C.R.R. : " + currentRate);
                            // For example, target 251 gives "Target : 251".
                            targetRunText.setText(new StringBuilder().append("Target : ").append(target).toString());
                        }


                        favouriteTeamText.setText(favTeam);
                        favTeamNameText.setText(favTeam);
                        minRateText.setText(minRate);
                        maxRateText.setText(maxRate);


                        // A JSON null read by getString arrives as "null", so this hides the
                        // session row when no session over is set.
                        if(sessionOver.equalsIgnoreCase("null")){
                            sessionDataLayout.setVisibility(View.GONE);
                        }else{
                            sessionDataLayout.setVisibility(View.VISIBLE);
                            sessionB.setText(sessionMax);
                            overTeamAText.setText("Over " + sessionOver);
                            sessionA.setText(sessionMin);
                        }
                        bowlerNameText.setText(bowlerName);
                        bowlerOverText.setText(bowlerOver);
                        bowlerWicketText.setText(String.valueOf(bowlerWickets));
                        bowlerMaidenText.setText(String.valueOf(bowlerMaidens));
                        bowlerRunText.setText(String.valueOf(bowlerRuns));
                        bowlerEconomyText.setText(bowlerEconomy);
                        // For example, 52 runs off 40 balls shows "52 (40)".
                        partnershipText.setText(partnershipRuns + " (" + partnershipBalls  +")" );
                        lastWicketText.setText(lastWicketPlayer + " " + lastWicketRuns +" (" + lastWicketBalls  + ")");


                        // Required Data i am passing to BallDetailAdapter From Server


                        ballAdapter = new BallDetailAdapter(requireContext(), lastBalls);
                        // A new adapter is built per reply over the same list object, which makes
                        // the refilled data show.
                        ballDetailList.setAdapter(ballAdapter);

                        // Required Data for available Score Card from server
                        batsmanAdapter = new BatsmanAdapter(requireContext(), batsmen);
                        batsmanList.setAdapter(batsmanAdapter);

                        // A non-empty result takes over the toss line; nothing resets the text
                        // colour afterwards, so it stays for later replies too.
                        if(!result.isEmpty()){
                            tossText.setText(result);
                            tossText.setVisibility(View.VISIBLE);
                            tossText.setTextColor(ContextCompat.getColor(tossText.getContext(), R.color.click_color));
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed load of a match in play tries again when the next timer ends, while the
                // fragment is still on its screen.
                if (isAdded()) {
                    startRefreshTimer(LiveMatchFragment.this);
                }
            }
        }){

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these as a form-encoded POST body; the id goes as text.
                HashMap<String, String> params = new HashMap<>();
                params.put("match_id", String.valueOf(matchId));
                return params;
            }
        };

        // Every call goes through the app's one request queue.
        VolleySingleton.getInstance(requireContext()).add(stringRequest);

    }

    /**
     * Creates a timer only while the last parsed inning is 1 or 2, passing 30000 ms and 1000 ms;
     * for any other inning, such as 0 or 3, refreshTimer is left as it was and no new timer
     * starts.
     */
    public static void startRefreshTimer(LiveMatchFragment fragment) {
        if (fragment.currentInning == 1 || fragment.currentInning == 2) {
            fragment.refreshTimer = new SpeechCountdownTimer(fragment, 30000L, 1000L);
            fragment.refreshTimer.start();
        }
    }



    @Override
    public void onPause() { // this function will be called on pause function of fragment
        Log.i("pause", "called");
        // A shut-down engine refuses to speak, which is how the audio button later knows to build
        // a new one.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
            try {
                // When no reply has started a timer, refreshTimer is null, and the resulting
                // exception is caught below.
                refreshTimer.cancel();
            }catch (Exception e){
                // the timer may not have been started
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancelled the refresh timer, so a match in play starts a new one here.
        if (refreshTimer != null) {
            startRefreshTimer(this);
        }
    }
}
