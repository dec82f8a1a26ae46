/*
 * Volley error listener that logs the error's string form at info level; the activity passed to
 * the constructor is not kept.
 */
package ui.callbacks;

import android.util.Log;

import com.zenrifen.proappthree.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SplashErrorListener implements Response.ErrorListener {

    public SplashErrorListener(SplashActivity splashactivity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("Volley_error: ", "" + error.toString());
    }
}
