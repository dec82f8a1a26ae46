/*
 * Handles the JSON reply to the fancy request for FancyFragment. A true status with a non-empty
 * data array turns each element into a FancyData appended to the fragment's fancies, then sets a
 * new FancyAdapter on the list. A false status hides the team text and detail views and shows the
 * alert. A parse error is only printed; rows added before the failure stay in fancies, but no
 * adapter is set.
 */
package app.cricket;

import android.util.Log;
import android.view.View;

import model.FancyData;
import app.cricket.ui.FancyAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FancyResponseListener implements Response.Listener<String> {
    public final FancyFragment fragment;

    public FancyResponseListener(FancyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        Log.d("Fancy list", response);
        // A response that arrives after the fragment has left its screen is dropped.
        if (!this.fragment.isAdded()) {
            return;
        }

        try {
            FancyData fancyData;
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getBoolean("status")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");

                // A true status with an empty array changes nothing: no adapter is set and no
                // visibility changes.
                if (dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataObject = dataArray.getJSONObject(i);
                        fancyData = new FancyData();
                        // Every field is read with getString, so a missing key throws and ends the
                        // loop; numbers in the JSON come back as their text.
                        fancyData.fancy = dataObject.getString("fancy");
                        fancyData.backSize = dataObject.getString("back_size");
                        fancyData.backPrice = dataObject.getString("back_price");
                        fancyData.laySize = dataObject.getString("lay_size");
                        fancyData.layPrice = dataObject.getString("lay_price");
                        fancyData.created = dataObject.getString("created");
                        this.fragment.fancies.add(fancyData);
                    }
                    // Built only after the loop, so the adapter sees every parsed row in one pass.
                    this.fragment.fancyAdapter = new FancyAdapter(this.fragment.requireContext(), this.fragment.fancies);
                    this.fragment.fancyList.setAdapter(this.fragment.fancyAdapter);
                }
            } else {
                this.fragment.teamAFancyText.setVisibility(View.GONE);
                this.fragment.fancyDetail.setVisibility(View.GONE);
                this.fragment.fancyAlert.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
