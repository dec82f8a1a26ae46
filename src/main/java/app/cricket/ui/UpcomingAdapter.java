/*
 * Lists upcoming matches: each row shows date, type, series name, time with match label, both team
 * names and two logos loaded by Glide. A tap goes through UpcomingClickListener to the listener's
 * onMatchClick. That click listener reads upcoming and listener back from this adapter, so both
 * must stay set while rows are on screen.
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

import java.util.ArrayList;

import model.MatchItem;
import ui.callbacks.AdEventListener2;

public class UpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AdEventListener2 listener ;
    public ArrayList<MatchItem> upcoming ;
    public Context context ;

    public UpcomingAdapter(Context context, ArrayList<MatchItem> upcomings, AdEventListener2 listener){
        this.context = context ;
        // Kept by reference, not copied, so the caller's later edits to the list are what
        // getItemCount and clicks see.
        this.upcoming  = upcomings ;
        this.listener = listener ;
    }



    @Override
    public int getItemCount() {
        Log.d("size of upcoming ", String.valueOf(upcoming.size()));
        return upcoming.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
        viewHolder.matchDate.setText(upcoming.get(i).dateWise);
        viewHolder.matchType.setText(upcoming.get(i).matchType);
        // Made visible on every bind before its text is set, so a recycled row always shows it.
        viewHolder.series.setVisibility(View.VISIBLE);
        viewHolder.series.setText(upcoming.get(i).series);
        // The builder holds matchTime and ", ", e.g. "7:30 PM, ", and matchs goes to
        // TextAppendHelper with the time view.
        TextAppendHelper.appendAndSet(new StringBuilder().append(upcoming.get(i).matchTime).append(", "), upcoming.get(i).matchs, viewHolder.matchTime);
        viewHolder.teamName1.setText(upcoming.get(i).teamAName);
        viewHolder.teamName2.setText(upcoming.get(i).teamBName);
        Glide.with(context).load(upcoming.get(i).teamAImg).into(viewHolder.teamLogo1);
        Glide.with(context).load(upcoming.get(i).teamBImg).into(viewHolder.teamLogo2);
        // Rebound per row so the click reports the match at the index the holder now shows.
        viewHolder.itemView.setOnClickListener(new UpcomingClickListener(this, i));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context, with attachToRoot false so RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.upcoming_layout,parent,false);
        return new UpcomingViewHolder(view);
    }

    public class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public TextView matchDate, matchType,  matchTime, teamName1, teamName2 ,series;
        public RoundedImageView teamLogo1, teamLogo2 ;
        public UpcomingViewHolder(View view) {
            super(view);
            matchDate = view.findViewById(R.id.match_date_upcoming);
            matchType = view.findViewById(R.id.upcoming_matchType);
            TextView matchNo = view.findViewById(R.id.match_noupcoming);
            matchTime = view.findViewById(R.id.match_timeupcoming);
            teamName1 = view.findViewById(R.id.teamName1_upcoming);
            teamName2 = view.findViewById(R.id.teamName2upcoming);
            teamLogo1 = view.findViewById(R.id.teamLogo1_upcoming);
            teamLogo2 = view.findViewById(R.id.teamLogo2upcoming);
            series = view.findViewById(R.id.series_upcoming);
        }
    }
}
