/*
 * Shows the splash layout while it starts background work. That work is a Volley GET for a JSON
 * feed, handled by SplashResponseListener or SplashErrorListener, plus initialisation of the
 * Audience Network and Mobile Ads SDKs. After a fixed 3-second delay, it asks Dexter to check the
 * internet permission, and only a granted result opens BaseActivity and finishes the splash. The
 * feed request and the navigation run independently, so BaseActivity can start before the response
 * arrives.
 */
package com.zenrifen.proappthree;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import ui.callbacks.InitStatusLogger;
import ui.callbacks.SplashErrorListener;
import ui.callbacks.SplashResponseListener;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class SplashActivity extends AppCompatActivity {


    public static final int SPLASH_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getSharedPreferences("add_show", MODE_PRIVATE);

        String url = "https://feed.example/newtcricket.json";
        // Both listeners receive this activity, so the response and error callbacks can act on it.
        Request request = new StringRequest(Request.Method.GET, url, new SplashResponseListener(this), new SplashErrorListener(this));
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // The retry policy is set before queue.add(request), so the request is fully configured
        // before it is handed over.
        request.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1.0f));
        queue.add(request);


        // Both ad SDKs are initialised here, before BaseActivity can reach AdHelper.showAd.
        AudienceNetworkAds.initialize(this);


        MobileAds.initialize(SplashActivity.this, InitStatusLogger.INSTANCE);


        // Handler() without a looper binds to the calling thread's looper, here the main thread,
        // so the permission check starts there 3000 ms after onCreate.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {

                        Dexter.withContext(getApplicationContext()).withPermission("android.permission.INTERNET").withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                                // Only this callback moves on. A denial leaves the splash on
                                // screen, and when a rationale would be shown the request is
                                // cancelled instead.
                                Intent i = new Intent(SplashActivity.this, BaseActivity.class);
                                startActivity(i);
                                // finish() removes the splash from the task, so back from
                                // BaseActivity does not return to it.
                                finish();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                permissionToken.cancelPermissionRequest();
                            }
                        }).check();

                    }
                },
                3000);
    }

}
