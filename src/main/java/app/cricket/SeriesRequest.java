package app.cricket;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Request whose getParams builds a map holding series_id. The id is read from fragment.seriesId when
 * it runs, not when the request is created.
 */
public class SeriesRequest extends StringRequest {
    public final MatchListFragment fragment;

    public SeriesRequest(MatchListFragment fragment, int method, String url, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        this.fragment = fragment;

    }

    @Override
    public Map<String,String> getParams() throws AuthFailureError {
        Map<String,String> params = new HashMap<String, String>();
        params.put("series_id", String.valueOf(fragment.seriesId));

        return params;
    }
}
