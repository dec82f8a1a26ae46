/*
 * Serves as the Volley error listener that FancyFragment passes along with its fancy request.
 */
package app.cricket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FancyErrorListener implements Response.ErrorListener {
    public FancyErrorListener(FancyFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
