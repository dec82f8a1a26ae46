package app.cricket;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cricket.ui.ChannelAdapter;
import model.Channel;

public
class LiveTvResponseListener
    implements com.android.volley.Response.Listener
{
    public final VideoFragment videoFragment;

    public LiveTvResponseListener(VideoFragment videoFragment){
        this.videoFragment = videoFragment;
    }

    @Override
    public void onResponse(final Object o) {
        final String s = (String) o;
        Log.d("Response ",s);
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final JSONArray jsonArray = jsonObject.getJSONArray("LIVETV");
            Log.d("size of array", String.valueOf(jsonArray.length()));
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                final Channel channel = new Channel();
                final String string = jsonObject2.getString("id");
                final String string2 = jsonObject2.getString("cat_id");
                channel.name = jsonObject2.getString("channel_title");
                channel.videoUrl = jsonObject2.getString("channel_url");
                final String string3 = jsonObject2.getString("channel_url_ios");
                channel.imageUrl = jsonObject2.getString("channel_thumbnail");
                final String string4 = jsonObject2.getString("channel_desc");
                final String string5 = jsonObject2.getString("total_views");
                final String string6 = jsonObject2.getString("total_rate");
                final String string7 = jsonObject2.getString("rate_avg");
                channel.category = jsonObject2.getString("category_name");
                final String string8 = jsonObject2.getString("category_image");
                final String string9 = jsonObject2.getString("category_image_thumb");
                videoFragment.channels.add(channel);
            }
            videoFragment.channelAdapter = new ChannelAdapter(videoFragment.requireContext(), videoFragment.channels);
            videoFragment.channelList.setAdapter(videoFragment.channelAdapter);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
