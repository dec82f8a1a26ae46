/*
 * Lists live TV channels: onCreateView sets up channelList with a vertical LinearLayoutManager,
 * creates an empty channels list and GETs the channel endpoint. LiveTvResponseListener then fills
 * channels and attaches a ChannelAdapter, while VideoErrorListener ignores failures.
 */
package app.cricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import toolbox.VolleySingleton;
import com.zenrifen.proappthree.R;

import java.util.ArrayList;

import app.cricket.ui.ChannelAdapter;
import model.Channel;

public
class VideoFragment
    extends Fragment
{
    public RecyclerView channelList;
    /**
     * Shared with LiveTvResponseListener, which appends to it; it is recreated with each view, so
     * a rebuilt view starts empty.
     */
    public ArrayList <Channel> channels;
    public ChannelAdapter channelAdapter;

    public String channelsUrl = "http:" + "//" + "channels.example/livetv/ios_api.php?data=get_channels_by_cat_id";

    public VideoFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video, container, false);
        this.channelList = v.findViewById(R.id.channelList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        this.channelList.setLayoutManager(layoutManager);
        // Created before the request is queued because the response listener adds to it directly.
        this.channels = new ArrayList<Channel>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, channelsUrl, new LiveTvResponseListener(this), new VideoErrorListener(this));
        VolleySingleton.getInstance(requireContext()).add(stringRequest);
        return v;
    }
}
