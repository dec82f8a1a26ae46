/*
 * Receives failures of the scorecard request and ignores them, so the scorecard list gets no
 * adapter; the fragment passed in is not kept.
 */
package app.cricket;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public class ScorecardErrorListener implements ErrorListener {
    public ScorecardErrorListener(ScorecardFragment scorecardFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
