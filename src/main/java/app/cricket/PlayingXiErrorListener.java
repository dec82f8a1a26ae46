/*
 * Error listener for a PlayingXiFragment request that ignores failures and keeps no reference to
 * it.
 */
package app.cricket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PlayingXiErrorListener implements Response.ErrorListener {
    public PlayingXiErrorListener (PlayingXiFragment listener) { }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
