package app.cricket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the series matches request: it only dismisses the progress dialog.
 */
public class IgnoringErrorListener implements Response.ErrorListener {
    public final MatchListFragment fragment;

    public IgnoringErrorListener (MatchListFragment fragment) { this.fragment = fragment; }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();

    }
}
