package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for AdMob's initialisation status (not rebuilt): the status of each adapter by name.
 */
public class InitializationStatus {
    public final Map<String, AdapterStatus> statuses;

    public InitializationStatus(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }
}
