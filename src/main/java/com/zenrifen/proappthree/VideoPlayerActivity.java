package com.zenrifen.proappthree;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import f.h_2;

import w1.a_2;
import w1.i_2;
import w1.l_2;

public class VideoPlayerActivity extends h_2 {
    public MyJzvdStd player;
    public Intent intent;
    public String videoUrl;

    @Override
    public void onBackPressed() {
        // While l_2.b() returns true, back is consumed and the activity stays open.
        if (l_2.b()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player);
        intent = getIntent();
        // videoUrl is null when the extra is missing, and it is passed on as is.
        videoUrl = intent.getStringExtra("video_url");
        if (u() != null) {
            u().g();
        }
        player = findViewById(R.id.jz_video);
        player.x(new a_2(videoUrl, intent.getStringExtra("channelName")), 0, i_2.class);
        player.D();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the currently playing video
        Log.d("JZVD", "releaseAllVideos");
        l_2 current = l_2.G;
        if (current != null) {
            current.s();
            // Clearing the static field after s() means a later pause does not call s() on the
            // same instance again.
            l_2.G = null;
        }
    }
}
