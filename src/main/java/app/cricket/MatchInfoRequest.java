/*
 * Volley string request that sends the owning fragment's matchId as the match_id form parameter.
 */
package app.cricket;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

public class MatchInfoRequest extends StringRequest {
    public final MatchInfoFragment fragment;

    public MatchInfoRequest(MatchInfoFragment matchInfoFragment, int method, String url, Listener<String> successListener, ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        this.fragment = matchInfoFragment;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("match_id", String.valueOf(this.fragment.matchId));
        return hashMap;
    }
}
