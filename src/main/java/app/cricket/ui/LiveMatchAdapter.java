/*
 * Shows live matches in a RecyclerView. Each live_layout row gets the series, match name, time,
 * date, status, short team names, two rate values, team scores, team logos and, when present, each
 * team's overs. Taps reach the AdEventListener2 given at construction through a
 * LiveMatchClickListener that holds this adapter and the row position. That listener looks the
 * match up in the adapter's list when tapped, so the list and the bound positions must stay in
 * step. Rows are inflated with the parent's context, while Glide uses the stored context.
 */
package app.cricket.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrifen.proappthree.R;

import model.LiveMatchData;

import java.util.ArrayList;

import ui.callbacks.AdEventListener2;

public class LiveMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public Context context;
    public ArrayList<LiveMatchData> matches;
    /**
     * Receives row taps through onLiveMatchClick. It is read from this field at click time, so
     * replacing it also affects rows that are already bound.
     */
    public AdEventListener2 listener;

    public LiveMatchAdapter(Context context, ArrayList<LiveMatchData> matches, AdEventListener2 listener)
    {
        this.context=context;
        this.matches=matches;
        this.listener=listener;
    }
    @Override
    public int getItemCount() {
        return matches.size();
    }
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LiveMatchHolder liveMatchHolder= (LiveMatchHolder) viewHolder;
        liveMatchHolder.seriesName.setText(matches.get(i).series);
        liveMatchHolder.matchNo.setText(matches.get(i).matchName);
        liveMatchHolder.startTime.setText(matches.get(i).matchTime);
        liveMatchHolder.startDate.setText(matches.get(i).matchDate);
        liveMatchHolder.status.setText(matches.get(i).matchStatus);
        liveMatchHolder.team1Name.setText(matches.get(i).teamAShort);
        liveMatchHolder.team2Name.setText(matches.get(i).teamBShort);
        liveMatchHolder.maxRate.setText(matches.get(i).maxRate);
        liveMatchHolder.minRate.setText(matches.get(i).minRate);
        // Both score views are forced visible on every bind, so a recycled row never keeps a
        // hidden state.
        liveMatchHolder.score1.setVisibility(View.VISIBLE);
        liveMatchHolder.score2.setVisibility(View.VISIBLE);
        // Score text is the score, a slash, then the wickets: teamAScore 145 and teamAWickets 3
        // give 145/3. String concatenation prints a null value as null.
        liveMatchHolder.score1.setText(matches.get(i).teamAScore+"/"+matches.get(i).teamAWickets);
        liveMatchHolder.score2.setText( matches.get(i).teamBScore+"/"+matches.get(i).teamBWickets);
        // Each logo loads asynchronously, and Glide drops the request the view had for its
        // previous row.
        Glide.with(context).load(matches.get(i).teamAImage).into(liveMatchHolder.team1Logo);
        Glide.with(context).load(matches.get(i).teamBImage).into(liveMatchHolder.team2Logo);
        // An overs line is filled only when its overs value is non-null, for example "12.4 Over".
        // Otherwise it is hidden, so a recycled row shows no overs of another match.
        // A fresh StringBuilder for each line keeps text from other rows out.
        if(matches.get(i).teamAOver!=null)
        {
            liveMatchHolder.over1.setVisibility(View.VISIBLE);
            StringBuilder over1=new StringBuilder();
            OverTextHelper.appendTwoAndSet(over1, matches.get(i).teamAOver, " Over", liveMatchHolder.over1);
        }
        else
        {
            liveMatchHolder.over1.setVisibility(View.GONE);
        }
       if(matches.get(i).teamBOver!=null)
        {
            liveMatchHolder.over2.setVisibility(View.VISIBLE);
            StringBuilder over2=new StringBuilder();
            OverTextHelper.appendTwoAndSet(over2, matches.get(i).teamBOver, " Over", liveMatchHolder.over2);
        }
        else
        {
            liveMatchHolder.over2.setVisibility(View.GONE);
        }
        // The position captured here is used later to read matches, so it points at the wrong
        // entry if the list changes without a rebind.
        liveMatchHolder.itemView.setOnClickListener(new LiveMatchClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent's context and attachToRoot false, letting RecyclerView add the
        // row itself.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_layout,viewGroup,false);
        return new LiveMatchHolder(view);
    }
    public class LiveMatchHolder extends RecyclerView.ViewHolder
    {
        public TextView seriesName,matchNo,startTime,startDate,status,minRate,maxRate,team1Name,team2Name,score1,score2,over1,over2;
        public RoundedImageView team1Logo,team2Logo;

        public LiveMatchHolder(View itemView) {
            super(itemView);
            seriesName=itemView.findViewById(R.id.seriesNameLive);
            matchNo=itemView.findViewById(R.id.matchNoSliderLive);
            startTime=itemView.findViewById(R.id.match_start_time_Live);
            startDate=itemView.findViewById(R.id.match_start_date_Live);
            status=itemView.findViewById(R.id.statusLive);
            minRate=itemView.findViewById(R.id.min_rate_slider);
            maxRate=itemView.findViewById(R.id.max_rate_slider);
            team1Name=itemView.findViewById(R.id.teamName1_slider);
            team2Name=itemView.findViewById(R.id.teamName2_slider);
            score1=itemView.findViewById(R.id.score_1);
            score2=itemView.findViewById(R.id.score_2);
            team1Logo=itemView.findViewById(R.id.teamLogo1_slider);
            team2Logo=itemView.findViewById(R.id.teamLogo2_slider);
            over1=itemView.findViewById(R.id.live_over1);
            over2=itemView.findViewById(R.id.live_over2);

        }
    }

}
