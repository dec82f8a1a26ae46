package app.cricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.proappthree.R;

import java.util.ArrayList;

import app.cricket.ui.ChannelAdapter;
import model.Channel;

public
class VideoFragment
    extends o_2
{
    public RecyclerView channelList;
    public ArrayList <Channel> channels;
    public ChannelAdapter channelAdapter;

    public String channelsUrl = "http:" + "//" + "channels.example/livetv/ios_api.php?data=get_channels_by_cat_id";

    public VideoFragment() {
    }

    @Override
    public void O(final Bundle savedInstanceState) {
        super.O(savedInstanceState);
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video, container, false);
        this.channelList = (RecyclerView) v.findViewById(R.id.channelList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(p());
        this.channelList.setLayoutManager(layoutManager);
        this.channels = new ArrayList<Channel>();
        y1.l_2 stringRequest = new y1.l_2(0, channelsUrl, new LiveTvResponseListener(this), new VideoErrorListener(this));
        y1.n_2.a(p()).a(stringRequest);
        return v;
    }
}
