/*
 * Binds a slider of LiveMatchData items. Each page shows series, match name, start time and date,
 * status, short team names, min and max rate, each team's score as runs over wickets and its logo.
 * SeriesClickListener reads series and listener back from these public fields, and the list is
 * kept by reference.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrifen.proappthree.R;

import java.util.ArrayList;

import base.BaseRecyclerAdapter;
import model.LiveMatchData;
import ui.callbacks.AdEventListener2;

public class SeriesAdapter extends BaseRecyclerAdapter<SeriesAdapter.SeriesViewHolder>{

    public Context context ;
    /**
     * Its onLiveMatchClick receives the tapped item; the callback is read at tap time, so
     * replacing this field changes where later taps go.
     */
    public AdEventListener2 listener;
    public ArrayList<LiveMatchData> series ;
    public SeriesAdapter(Context context,ArrayList<LiveMatchData> series,AdEventListener2 listener){
        this.series = series;
        this.listener = listener ;
        this.context = context ;

    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so the list must be non-null.
        return series.size();
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, parent, false);
        return new SeriesViewHolder(view);
    }

    /**
     * Binds one slider match as LiveMatchAdapter binds a live one; a tap goes through
     * SeriesClickListener.
     */
    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int i) {
        LiveMatchData match = series.get(i);
        holder.seriesName.setText(match.series);
        holder.matchNo.setText(match.matchName);
        holder.startTime.setText(match.matchTime);
        holder.startDate.setText(match.matchDate);
        holder.status.setText(match.matchStatus);
        holder.teamName1.setText(match.teamAShort);
        holder.teamName2.setText(match.teamBShort);
        holder.minRate.setText(match.minRate);
        holder.maxRate.setText(match.maxRate);
        // Concatenation puts runs before wickets, e.g. score 145 and wickets 3 give "145/3".
        holder.score1.setText(match.teamAScore + "/" + match.teamAWickets);
        holder.score2.setText(match.teamBScore + "/" + match.teamBWickets);
        Glide.with(context).load(match.teamAImage).into(holder.teamLogo1);
        Glide.with(context).load(match.teamBImage).into(holder.teamLogo2);
        // The over line is made visible only when an over value exists; the helper then gets an
        // empty builder, the over value, the suffix " Over" and the target view.
        if (match.teamAOver != null) {
            holder.liveOver1.setVisibility(View.VISIBLE);
            OverTextHelper.appendTwoAndSet(new StringBuilder(), match.teamAOver, " Over", holder.liveOver1);
        }
        if (match.teamBOver != null) {
            holder.liveOver2.setVisibility(View.VISIBLE);
            OverTextHelper.appendTwoAndSet(new StringBuilder(), match.teamBOver, " Over", holder.liveOver2);
        }
        // Set on each bind so a reused page captures the index it currently shows.
        holder.itemView.setOnClickListener(new SeriesClickListener(this, i));
    }

    /**
     * Static, so holders carry no reference to the adapter; they only cache the fifteen views
     * found once per inflated page.
     */
    public static class SeriesViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        public TextView seriesName, matchNo, startTime, startDate, status, minRate, maxRate, teamName1, teamName2,
                score1, score2, liveOver1, liveOver2;
        public RoundedImageView teamLogo1, teamLogo2 ;

        public SeriesViewHolder(View view) {
            super(view);
            seriesName = view.findViewById(R.id.seriesName);
            matchNo = view.findViewById(R.id.matchNoSlider);
            startTime = view.findViewById(R.id.match_start_time_slidder);
            startDate = view.findViewById(R.id.match_start_date_slider);
            status = view.findViewById(R.id.status);
            minRate = view.findViewById(R.id.min_rate_slider);
            maxRate = view.findViewById(R.id.max_rate_slider);
            teamName1 = view.findViewById(R.id.teamName1_slider);
            teamName2 = view.findViewById(R.id.teamName2_slider);
            score1 = view.findViewById(R.id.score_1);
            score2 = view.findViewById(R.id.score_2);
            teamLogo1 = view.findViewById(R.id.teamLogo1_slider);
            teamLogo2 = view.findViewById(R.id.teamLogo2_slider);
            liveOver1 = view.findViewById(R.id.live_over1);
            liveOver2 = view.findViewById(R.id.live_over2);

        }
    }
}
