package app.cricket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the match info request: it only dismisses the progress dialog.
 */
public class PlayingXiErrorListener2 implements Response.ErrorListener {
    public final MatchInfoFragment fragment;

    public PlayingXiErrorListener2 (MatchInfoFragment listener) { fragment = listener; }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();

    }
}
