package ui.callbacks;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * Logs one debug line per adapter once ad initialization completes. INSTANCE is a single shared
 * listener with no state.
 */
public final class InitStatusLogger implements OnInitializationCompleteListener {
    public static final InitStatusLogger INSTANCE = new InitStatusLogger();

    public InitStatusLogger() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        String TAG = "MyApp";
        Map statusMap = it.getAdapterStatusMap();

        for (Object keySet : statusMap.keySet()) {
            AdapterStatus status = (AdapterStatus) statusMap.get((String) keySet);

            // Latency is a long, which matches the %d conversion.
            Log.d(TAG, String.format("Adapter name: %s, Description: %s, Latency: %d", keySet, status.getDescription(), status.getLatency()));

        }


    }
}
