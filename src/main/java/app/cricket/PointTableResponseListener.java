/*
 * Fills the points table of MatchListFragment from the points reply. After dismissing the progress
 * dialog, it drops replies that arrive once the fragment is no longer added. A true status with
 * rows appends one PointsTableRow per element to pointRows and sets a new PointsTableAdapter. A
 * false status hides pointDetail and shows pointAlert, the same as PointTableErrorListener does on
 * a failed request.
 */
package app.cricket;

import android.util.Log;
import android.view.View;

import model.PointsTableRow;
import app.cricket.ui.PointsTableAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointTableResponseListener implements Response.Listener<String> {
    public final MatchListFragment fragment;

    public PointTableResponseListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        // Dismissed before the isAdded check, so a late reply still closes the current dialog.
        this.fragment.progressDialog.dismiss();
        Log.d("point table ", response);
        // A response that arrives after the fragment has left its screen is dropped.
        if (!this.fragment.isAdded()) {
            return;
        }

        try {
            PointsTableRow pointsRow;
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getBoolean("status")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");

                // A true status with an empty array leaves the table and the alert untouched.
                if (dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataObject = dataArray.getJSONObject(i);
                        pointsRow = new PointsTableRow();
                        pointsRow.name = dataObject.getString("name");
                        // The keys are the short column headings P, W, L, NR, Pts and NRR; every
                        // value, numeric or not, is kept as text through getString.
                        pointsRow.played = dataObject.getString("P");
                        pointsRow.won = dataObject.getString("W");
                        pointsRow.lost = dataObject.getString("L");
                        pointsRow.noResult = dataObject.getString("NR");
                        pointsRow.points = dataObject.getString("Pts");
                        pointsRow.netRunRate = dataObject.getString("NRR");
                        // pointRows is the list that the tab tap created just before queuing this
                        // request.
                        this.fragment.pointRows.add(pointsRow);
                    }
                    this.fragment.pointsAdapter = new PointsTableAdapter(this.fragment.requireContext(), this.fragment.pointRows);
                    this.fragment.pointTable.setAdapter(this.fragment.pointsAdapter);
                }
            } else {
                this.fragment.pointDetail.setVisibility(View.GONE);
                this.fragment.pointAlert.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
