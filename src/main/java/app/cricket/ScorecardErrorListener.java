package app.cricket;

import network.RequestError;
import network.Response.ErrorListener;

public class ScorecardErrorListener implements ErrorListener {
    /**
     * The fragment is not stored, and a failure leaves the scorecard list empty.
     */
    public ScorecardErrorListener(ScorecardFragment scorecardFragment) {
    }

    @Override
    public void onErrorResponse(RequestError volleyError) {
    }
}
