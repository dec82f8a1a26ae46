/*
 * Volley string request that sends the match id of its FancyFragment as the form field match_id.
 */
package app.cricket;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class MatchFancyRequest extends StringRequest {
    public final FancyFragment fragment;

    public MatchFancyRequest(FancyFragment fragment, int method, String url, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Volley calls getParams when it builds a POST body, so matchId is read at send time, not at
     * construction; for example, matchId 4321 sends match_id=4321.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("match_id", String.valueOf(this.fragment.matchId));
        return hashMap;
    }
}
