/*
 * Listener handed to MatchListAdapter for the fixture rows; it keeps the PointTableResponseHandler
 * that created it.
 */
package app.cricket;

import app.cricket.ui.MatchListAdapter;

public class PointTableItemListener implements MatchListAdapter.MatchListener {
    public final PointTableResponseHandler responseHandler;

    public PointTableItemListener(PointTableResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
