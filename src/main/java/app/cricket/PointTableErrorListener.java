package app.cricket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Keeps no reference to the fragment. A failed request leaves the progress dialog as it is.
 */
public class PointTableErrorListener implements Response.ErrorListener {
    public PointTableErrorListener(MatchListFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError requestError) {

    }
}
