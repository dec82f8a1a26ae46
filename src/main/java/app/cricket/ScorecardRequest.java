/*
 * Volley request for a scorecard that sends the owning fragment's matchId as the form parameter
 * "match_id".
 */
package app.cricket;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

public class ScorecardRequest extends StringRequest {
    public final ScorecardFragment owner;
    public ScorecardRequest(ScorecardFragment scorecardFragment, int method, String url, Listener<String> successListener, ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        owner = scorecardFragment;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("match_id", String.valueOf(owner.matchId));
        return hashMap;
    }
}
