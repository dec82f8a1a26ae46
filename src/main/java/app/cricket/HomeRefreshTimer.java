package app.cricket;

import android.os.CountDownTimer;
import android.util.Log;

/**
 * One-shot countdown that reloads the home list when it finishes, while the home screen is still
 * showing. Ticks only log the remaining milliseconds.
 */
public class HomeRefreshTimer extends CountDownTimer {

    public final HomeFragment home;
    public HomeRefreshTimer(HomeFragment fragment, long startTime, long interval) {
        super(startTime, interval);
        home = fragment;
    }

    @Override
    public void onFinish() {
        if (home.isResumed()) {
            home.loadHomeList();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("Home timer ", String.valueOf(millisUntilFinished));
    }
}
