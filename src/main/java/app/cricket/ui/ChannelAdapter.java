/*
 * Lists Channel entries in a RecyclerView, each row showing an image loaded by Glide plus the
 * channel's name and category. Binding also installs a ChannelClickListener that holds this
 * adapter and the row's position. On a tap, that listener reads the channel from the adapter's
 * list to open the video player. The listener reads whatever entry sits at that index when tapped,
 * so rows must be rebound after the list changes.
 */
package app.cricket.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrifen.proappthree.R;

import model.Channel;

import java.util.ArrayList;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Channel> channels;
    public ChannelAdapter(Context context, ArrayList<Channel> channels)
    {
        this.context=context;
        this.channels=channels;
    }
    @Override
    public int getItemCount() {
        Log.d("size of array",String.valueOf(channels.size()));
        return channels.size();
    }
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChannelHolder channelHolder= (ChannelHolder) viewHolder;
        // Glide loads the image asynchronously into the row's image view, replacing any request
        // the view still had from its previous row.
        Glide.with(context).load(channels.get(i).imageUrl).into(channelHolder.channelImage);
        channelHolder.channelTitle.setText(channels.get(i).name);
        channelHolder.categoryName.setText(channels.get(i).category);
        // A new listener is set on each bind, replacing the one left from the row's previous
        // position.
        channelHolder.itemView.setOnClickListener(new ChannelClickListener(this, i));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.channel_layout,viewGroup,false);
        return new ChannelHolder(view);
    }

    public class ChannelHolder extends RecyclerView.ViewHolder
    {
        public RoundedImageView channelImage;
        public TextView channelTitle,categoryName;
        public ChannelHolder(View itemView) {
            super(itemView);
            channelImage=itemView.findViewById(R.id.channelImage);
            channelTitle=itemView.findViewById(R.id.channelTitle);
            categoryName=itemView.findViewById(R.id.categoryName);
        }
    }
}
