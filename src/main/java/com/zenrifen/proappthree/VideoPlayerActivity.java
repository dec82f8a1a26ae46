package com.zenrifen.proappthree;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

public class VideoPlayerActivity extends AppCompatActivity {
    public MyJzvdStd player;
    public Intent intent;
    public String videoUrl;

    @Override
    public void onBackPressed() {
        // While Jzvd.backPress() returns true, back is consumed and the activity stays open.
        if (Jzvd.backPress()) {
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
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        player = findViewById(R.id.jz_video);
        player.setUp(new JZDataSource(videoUrl, intent.getStringExtra("channelName")), 0, JZMediaSystem.class);
        player.startVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the currently playing video
        Log.d("JZVD", "releaseAllVideos");
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current != null) {
            current.reset();
            // Clearing the static field after reset() means a later pause does not call reset() on the
            // same instance again.
            Jzvd.CURRENT_JZVD = null;
        }
    }
}
