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

import f.h_2;

import x1.f_2;
import x1.o_2;
import x1.p_2;

import ui.callbacks.InitStatusLogger;
import ui.callbacks.SplashErrorListener;
import ui.callbacks.SplashResponseListener;

import y1.l_2;
import y1.n_2;

public class SplashActivity extends h_2 {


    public static final int SPLASH_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getSharedPreferences("add_show", MODE_PRIVATE);

        String u = "https://feed.example/newtcricket.json";
        o_2 r = new l_2(0, u, new SplashResponseListener(this), new SplashErrorListener(this));
        p_2 q = n_2.a(getApplicationContext());
        // r.k is assigned before q.a(r), so the request is fully configured before it is handed
        // over.
        r.k = new f_2(600000, 1, 1.0f);
        q.a(r);


        // Both ad SDKs are initialised here, before BaseActivity can reach AdHelper.show.
        AudienceNetworkAds.initialize(this);


        MobileAds.initialize(SplashActivity.this, InitStatusLogger.INSTANCE);


        // new Handler() binds to the main thread's looper, since onCreate runs there. After 3000
        // ms (3 s) the permission check runs, and moving on happens only on grant.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {

                        Dexter.withContext(getApplicationContext()).withPermission("android.permission.INTERNET").withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                                Intent i = new Intent(SplashActivity.this, BaseActivity.class);
                                startActivity(i);
                                // finish() removes the splash, so back from BaseActivity does not
                                // return here.
                                finish();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                // Cancelling ends this request instead of continuing to the system
                                // prompt.
                                permissionToken.cancelPermissionRequest();
                            }
                        }).check();

                    }
                },
                3000);
    }

}
