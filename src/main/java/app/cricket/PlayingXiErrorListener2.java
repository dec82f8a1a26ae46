package app.cricket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that drops every error from the match info request. The fragment is not kept.
 */
public class PlayingXiErrorListener2 implements Response.ErrorListener {
    public PlayingXiErrorListener2 (MatchInfoFragment listener) { }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
