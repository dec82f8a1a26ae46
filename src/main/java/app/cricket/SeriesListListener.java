/*
 * Volley success handler for the series list. It parses each data item into an InterstitialEvent
 * and appends it to the home fragment's series list. It then sets a TrendingAdapter on the series
 * recycler, with taps routed to a SeriesClickListener built from this listener.
 */
package app.cricket;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.InterstitialEvent;
import app.cricket.ui.TrendingAdapter;

public class SeriesListListener implements Response.Listener<String> {
    public final HomeFragment home;

    public SeriesListListener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    @Override
    public void onResponse(String response) {
        Log.d("Series List2", response);

        try {

            JSONObject jsonObject = new JSONObject(response);
            // A false status, empty data or a JSON error leaves the recycler untouched; items
            // parsed before a failing key still stay in the list.
            if(jsonObject.getBoolean("status")){

                JSONArray data = jsonObject.getJSONArray("data");
                if(data.length()>0){
                    JSONObject info = null;
                    for(int i = 0; i < data.length(); i++){
                        info = data.getJSONObject(i);
                        InterstitialEvent series = new InterstitialEvent();
                        series.seriesId     = info.getInt("series_id");
                        series.seriesName   = info.getString("series");
                        Log.d("Series List3", info.getString("series"));
                        series.seriesDate   = info.getString("series_date");
                        series.totalMatches = info.getInt("total_matches");
                        // These results are discarded, but each call throws when its key is
                        // missing, which stops the loop.
                        info.getString("start_date");
                        info.getString("end_date");
                        info.getString("image");
                        home.series.add(series);
                    }
                    // The adapter is set once after the loop, over the whole series list.
                    home.seriesList.setAdapter(new TrendingAdapter(home.series, new SeriesClickListener(this)));

                }

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
