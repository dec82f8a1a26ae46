/*
 * Volley string request that sends the seriesId of its MatchListFragment as the form field
 * series_id; the points tab uses it.
 */
package app.cricket;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class SeriesMatchesRequest extends StringRequest {
    public final MatchListFragment fragment;

    public SeriesMatchesRequest(MatchListFragment fragment, int method, String url, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Volley calls getParams while building the POST body, so seriesId is read at send time; for
     * example, seriesId 57 sends series_id=57.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("series_id", String.valueOf(this.fragment.seriesId));
        return hashMap;
    }
}
