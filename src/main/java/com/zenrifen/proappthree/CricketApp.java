/*
 * Initialises the OneSignal SDK with the application context at process start, then sets its app
 * ID.
 */
package com.zenrifen.proappthree;

import android.app.Application;

import com.onesignal.OneSignal;

public class CricketApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();


        OneSignal.initWithContext(this);

        String ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
        OneSignal.setAppId(ONE_SIGNAL_APP_ID);
    }
}
