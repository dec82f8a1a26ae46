package ui.callbacks;

import android.util.Log;

import com.zenrifen.proappthree.SplashActivity;

import x1.q_2;
import x1.u_2;

public class SplashErrorListener implements q_2.a_2 {

    public SplashErrorListener(SplashActivity splashactivity) {

    }

    @Override
    public void a(u_2 error) {
        // Errors are only logged, so the config stays unloaded and nothing is retried here.
        Log.i("Volley_error: ", "" + error.toString());
    }
}
