/*
 * POST request for one match's squad whose only form parameter is match_id, read from the owning
 * fragment's matchId in getParams; Volley calls getParams when it encodes the body, so the value
 * sent is the one at send time, e.g. matchId 42 sends match_id=42.
 */
package app.cricket;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public
class SquadsRequest
    extends StringRequest
{
    public final SquadsFragment fragment;

    public SquadsRequest(final SquadsFragment fragment, final int method, final String url, final Response.Listener<String> successListener, final Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map <String, String> getParams() throws AuthFailureError {
        final HashMap <String, String> hashMap = new HashMap<String, String>();
        hashMap.put("match_id", String.valueOf(this.fragment.matchId));
        return hashMap;
    }
}
