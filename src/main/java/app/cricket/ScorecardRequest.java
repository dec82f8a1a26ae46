package app.cricket;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

/**
 * Sends "match_id", read from the fragment when the params are built. A fragment made with the
 * no-argument constructor sends 0.
 */
public class ScorecardRequest extends StringRequest {
    public final ScorecardFragment owner;
    public ScorecardRequest(ScorecardFragment scorecardFragment, int i, String str, Listener successListener, ErrorListener errorListener) {
        super(i, str, successListener, errorListener);
        owner = scorecardFragment;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap hashMap = new HashMap();
        hashMap.put("match_id", String.valueOf(owner.matchId));
        return hashMap;
    }
}
