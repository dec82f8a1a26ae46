/*
 * Handles a failed series list request by doing nothing; the fragment argument is not kept.
 */
package app.cricket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class HomeErrorListener implements Response.ErrorListener {
    public HomeErrorListener (HomeFragment homeFragment) { }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
