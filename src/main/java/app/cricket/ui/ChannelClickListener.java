/*
 * Opens VideoPlayerActivity for the channel at a fixed list position, passing the channel's video
 * URL under video_url and its name under channelName. It then calls AdHelper.showAd with the same
 * context.
 */
package app.cricket.ui;

import android.content.Intent;
import android.view.View;

import com.zenrifen.proappthree.VideoPlayerActivity;

import ads.config.AdHelper;

public class ChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final int position;

    public ChannelClickListener(ChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
        intent.putExtra("video_url", adapter.channels.get(position).videoUrl);
        intent.putExtra("channelName", adapter.channels.get(position).name);
        adapter.context.startActivity(intent);
        AdHelper.showAd(adapter.context);
    }
}
