/*
 * Parses the scorecard reply for ScorecardFragment and installs a ScorecardAdapter on its list.
 * Each innings object becomes an InningsDetail holding batsmen, bowlers, fall of wickets and
 * partnerships, plus a title made from team name and score. The title goes into the fragment's
 * headers list and, paired with a one-element innings list, into the insertion-ordered
 * inningsByTitle map, so the adapter sees innings in batting order. Working lists live in the
 * fragment's public fields and are replaced for each innings, so lists stored in earlier
 * InningsDetail objects are not changed by later innings.
 */
package app.cricket;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cricket.ui.ScorecardAdapter;
import model.Batsman;
import model.BowlerData;
import model.FallOfWicket;
import model.InningsDetail;
import model.PartnerData;
import com.android.volley.Response.Listener;

public class ScorecardResponseListener implements Listener<String> {
    public final ScorecardFragment scorecardFragment;

    public ScorecardResponseListener(ScorecardFragment scorecardFragment) {
        this.scorecardFragment = scorecardFragment;
    }

    @Override
    public void onResponse(String response) {
        Log.d("Result scorecard", response);
        // A response that arrives after the fragment has left its screen is dropped.
        if (!this.scorecardFragment.isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            // A false status leaves the list without an adapter and the result text unchanged.
            if (json.getBoolean("status")) {
                JSONObject jsonObject = json.getJSONObject("data");
                this.scorecardFragment.resultText = jsonObject.getString("result");
                this.scorecardFragment.resultView.setText(this.scorecardFragment.resultText);
                JSONObject jsonScore = jsonObject.getJSONObject("scorecard");
                this.scorecardFragment.inningsByTitle = new LinkedHashMap();
                // innings are keyed "1", "2", ... in batting order
                int i = 1;
                // The loop is bounded by the key count, so keys must run from "1" to n with no
                // gap; a missing key throws, and then no adapter is installed for any innings.
                while (i <= jsonScore.length()) {
                    JSONObject object = jsonScore.getJSONObject(String.valueOf(i));
                    InningsDetail inningsDetail = new InningsDetail();
                    // Fresh lists for each innings, so each InningsDetail keeps its own fall of
                    // wickets and partnerships.
                    this.scorecardFragment.fallOfWickets = new ArrayList();
                    this.scorecardFragment.partnerships = new ArrayList();
                    JSONObject teamObj = object.getJSONObject("team");
                    // These reads are discarded but still throw when a key is absent.
                    teamObj.getString("name");
                    teamObj.getString("flag");
                    teamObj.getInt("score");
                    teamObj.getInt("wicket");
                    teamObj.getString("over");

                    // For example, score 245, wicket 6 and over "50.0" give "245/6 (50.0)", and
                    // with name "Team A" the title below becomes "Team A 245/6 (50.0)".
                    this.scorecardFragment.scoreText = String.valueOf(teamObj.getInt("score")) + "/" + String.valueOf(teamObj.getInt("wicket")) + " (" + teamObj.getString("over") + ")";
                    inningsDetail.extras = teamObj.getString("extras");
                    this.scorecardFragment.inningsTitle = teamObj.getString("name") + " " + this.scorecardFragment.scoreText;
                    JSONArray batsmenArray = object.getJSONArray("batsman");
                    // An empty batsman array leaves inningsDetail.batsmen unassigned, and the
                    // fragment's batsmen field still holds the previous innings' list.
                    if (batsmenArray.length() > 0) {
                        this.scorecardFragment.batsmen = new ArrayList();
                        for (int index = 0; index < batsmenArray.length(); index++) {
                            JSONObject batsmanObj = batsmenArray.getJSONObject(index);
                            Batsman batsman = new Batsman();
                            batsman.name = batsmanObj.getString("name");
                            batsman.runs = batsmanObj.getInt("run");
                            batsman.balls = batsmanObj.getInt("ball");
                            batsman.fours = batsmanObj.getInt("fours");
                            batsman.sixes = batsmanObj.getInt("sixes");
                            batsman.strikeRate = batsmanObj.getString("strike_rate");
                            batsman.outBy = batsmanObj.getString("out_by");
                            this.scorecardFragment.batsmen.add(batsman);
                        }
                        inningsDetail.batsmen = this.scorecardFragment.batsmen;
                    }
                    this.scorecardFragment.bowlers = new ArrayList();
                    JSONArray bowlerObj = object.getJSONArray("bolwer");
                    // As with batsmen, an empty bowler array leaves inningsDetail.bowlers
                    // unassigned.
                    if (bowlerObj.length() > 0) {
                        for (int h = 0; h < bowlerObj.length(); h++) {
                            JSONObject bowlerObject = bowlerObj.getJSONObject(h);
                            BowlerData bowlerData = new BowlerData();
                            bowlerData.name = bowlerObject.getString("name");
                            bowlerData.overs = bowlerObject.getString("over");
                            bowlerData.maidens = bowlerObject.getInt("maiden");
                            bowlerData.runs = bowlerObject.getInt("run");
                            bowlerData.wickets = bowlerObject.getInt("wicket");
                            bowlerData.economy = bowlerObject.getString("economy");
                            this.scorecardFragment.bowlers.add(bowlerData);
                        }
                        inningsDetail.bowlers = this.scorecardFragment.bowlers;
                    }
                    // An absent fallwicket key still gives the innings an empty list, while a
                    // present but empty array leaves the field unassigned.
                    if (object.has("fallwicket")) {
                        JSONArray wicketsArray = object.getJSONArray("fallwicket");
                        if (wicketsArray.length() > 0) {
                            for (int k = 0; k < wicketsArray.length(); k++) {
                                JSONObject wicketObj = wicketsArray.getJSONObject(k);
                                FallOfWicket fallOfWicket = new FallOfWicket();
                                fallOfWicket.player = wicketObj.getString("player");
                                fallOfWicket.score = wicketObj.getInt("score");
                                fallOfWicket.wicket = wicketObj.getInt("wicket");
                                fallOfWicket.over = wicketObj.getString("over");
                                this.scorecardFragment.fallOfWickets.add(fallOfWicket);
                            }
                            inningsDetail.fallOfWickets = this.scorecardFragment.fallOfWickets;
                        }
                    } else {
                        inningsDetail.fallOfWickets = this.scorecardFragment.fallOfWickets;
                    }
                    JSONArray partnerArray = object.getJSONArray("partnership");
                    // An empty partnership array leaves inningsDetail.partnerships unassigned.
                    if (partnerArray.length() > 0) {
                        for (int l = 0; l < partnerArray.length(); l++) {
                            JSONObject partnerObj = partnerArray.getJSONObject(l);
                            PartnerData partnerData = new PartnerData();
                            partnerData.playerA = partnerObj.getString("player_a");
                            partnerData.playerB = partnerObj.getString("player_b");
                            partnerData.runs = partnerObj.getInt("run");
                            partnerData.balls = partnerObj.getInt("ball");
                            this.scorecardFragment.partnerships.add(partnerData);
                        }
                        inningsDetail.partnerships = this.scorecardFragment.partnerships;
                    }
                    this.scorecardFragment.innings.add(inningsDetail);
                    this.scorecardFragment.headers.add(this.scorecardFragment.inningsTitle);
                    // If two innings produce the same title, the map keeps one entry holding the
                    // later innings, while headers lists the title twice.
                    this.scorecardFragment.inningsByTitle.put(this.scorecardFragment.inningsTitle, this.scorecardFragment.innings);
                    // A new list replaces the one just stored, so every map value holds exactly
                    // one InningsDetail.
                    this.scorecardFragment.innings = new ArrayList();
                    Log.i("score", String.valueOf(this.scorecardFragment.innings.size()));
                    i++;
                }
                // Built only after every innings parses, so a failure in any innings leaves the
                // list empty while the result text set above stays visible.
                ScorecardAdapter scoreBoardAdapter = new ScorecardAdapter(this.scorecardFragment.requireContext(), this.scorecardFragment.headers, this.scorecardFragment.inningsByTitle);
                this.scorecardFragment.scorecardList.setAdapter(scoreBoardAdapter);
            }
        } catch (JSONException e) {
            // Parse errors are only printed.
            e.printStackTrace();
        }
    }
}
