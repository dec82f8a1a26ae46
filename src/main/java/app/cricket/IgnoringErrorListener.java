package app.cricket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that drops every Volley error. The fragment passed in is not kept.
 */
public class IgnoringErrorListener implements Response.ErrorListener {
    public IgnoringErrorListener (MatchListFragment fragment) { }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
