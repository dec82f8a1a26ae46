/*
 * Logs one debug line per adapter, giving its name, description and latency, once ad SDK
 * initialization completes; INSTANCE is a ready shared instance.
 */
package ui.callbacks;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class InitStatusLogger implements OnInitializationCompleteListener {
    public static final InitStatusLogger INSTANCE = new InitStatusLogger();

    public InitStatusLogger() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        String TAG = "MyApp";
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

        for (String adapterName : statusMap.keySet()) {
            // Each status is read back by its key from the same map while its keys are iterated.
            AdapterStatus status = statusMap.get(adapterName);

            // With an empty adapter map, no line is logged at all.
            Log.d(TAG, String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, status.getDescription(), status.getLatency()));

        }


    }
}
