/*
 * A Volley string request for a PlayingXiFragment's match, reporting its result to the listeners
 * passed in.
 */
package app.cricket;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Request whose getParams builds a map holding match_id, read from fragment.matchId when it runs.
 */
public class PlayingXiRequest extends StringRequest {
    public final PlayingXiFragment fragment;

    public PlayingXiRequest(PlayingXiFragment playingXiFragment, int method, String url, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        this.fragment = playingXiFragment;

    }

    @Override
    public Map<String,String> getParams() throws AuthFailureError {
        Map<String,String> params = new HashMap<String, String>();
        // Volley asks for params only to build POST or PUT bodies; the id goes as decimal text, so
        // 1003 becomes "1003".
        params.put("match_id", String.valueOf(fragment.matchId));

        return params;
    }
}
