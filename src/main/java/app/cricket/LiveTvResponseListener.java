/*
 * Parses a live TV channel response for a VideoFragment and shows it in that fragment's channel
 * list. Each entry of the LIVETV array becomes a Channel appended to the fragment's channels list,
 * which VideoFragment creates before it queues the request. Only after every entry is read is a
 * new ChannelAdapter built over that list and set on channelList. A JSON error is printed and ends
 * processing, leaving the channels parsed so far in the list but no new adapter installed.
 */
package app.cricket;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cricket.ui.ChannelAdapter;
import model.Channel;

public
class LiveTvResponseListener
    implements com.android.volley.Response.Listener<String>
{
    public final VideoFragment videoFragment;

    public LiveTvResponseListener(VideoFragment videoFragment){
        this.videoFragment = videoFragment;
    }

    @Override
    public void onResponse(final String response) {
        Log.d("Response ",response);
        try {
            final JSONObject jsonObject = new JSONObject(response);
            final JSONArray jsonArray = jsonObject.getJSONArray("LIVETV");
            Log.d("size of array", String.valueOf(jsonArray.length()));
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject channelObject = jsonArray.getJSONObject(i);
                final Channel channel = new Channel();
                // Every key read in this loop must be present, because getString throws
                // JSONException on a missing key, so one incomplete channel ends the whole parse.
                final String id = channelObject.getString("id");
                final String categoryId = channelObject.getString("cat_id");
                channel.name = channelObject.getString("channel_title");
                channel.videoUrl = channelObject.getString("channel_url");
                final String iosUrl = channelObject.getString("channel_url_ios");
                channel.imageUrl = channelObject.getString("channel_thumbnail");
                final String description = channelObject.getString("channel_desc");
                final String totalViews = channelObject.getString("total_views");
                final String totalRate = channelObject.getString("total_rate");
                final String rateAverage = channelObject.getString("rate_avg");
                channel.category = channelObject.getString("category_name");
                final String categoryImage = channelObject.getString("category_image");
                final String categoryImageThumb = channelObject.getString("category_image_thumb");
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
