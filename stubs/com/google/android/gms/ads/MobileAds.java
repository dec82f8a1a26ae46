package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AdMob SDK (not rebuilt): initialising reports one ready adapter on the main
 * thread.
 */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<String, AdapterStatus> statuses = new HashMap<>();
        // Reports one fixed adapter, unlike the Mobile Ads SDK's actual adapter statuses.
        statuses.put("stand-in", new AdapterStatus("Ready", 0L));
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus(statuses)));
    }
}
