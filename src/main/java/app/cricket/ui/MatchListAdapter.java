/*
 * Lists a series' matches in a RecyclerView: each row shows date, type, time with match label,
 * number, both team names and two logos loaded by Glide. A tap goes to a MatchClickListener built
 * with this adapter and the row index, which reads matches and listener back from these public
 * fields.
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

import java.util.ArrayList;

import model.MatchItem;

public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * MatchListener declares no methods; MatchClickListener casts this to PointTableItemListener,
     * so that is the type callers must supply for clicks to work.
     */
    public MatchListener listener;
    /**
     * Held by reference, not copied, so the row count and clicks follow whatever the caller keeps
     * in this list.
     */
    public ArrayList<MatchItem> matches;

    public MatchListAdapter(Context context, ArrayList<MatchItem> matchlist,MatchListener listener)  {
        this.matches =matchlist;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        matchViewHolder.matchDate.setText(matches.get(i).dateWise);
        matchViewHolder.matchType.setText(matches.get(i).matchType);
        // The builder starts as matchTime plus ", ", e.g. "7:30 PM, ", and matchs is passed
        // separately to TextAppendHelper with the target view.
        TextAppendHelper.appendAndSet(new StringBuilder().append(matches.get(i).matchTime).append(", "), matches.get(i).matchs, matchViewHolder.matchTime);
        matchViewHolder.matchNo.setText(matches.get(i).matchs);
        matchViewHolder.teamName1.setText(matches.get(i).teamAName);
        matchViewHolder.teamName2.setText(matches.get(i).teamBName);
        Glide.with(context).load(matches.get(i).teamAImg).into(matchViewHolder.teamLogo1);
        Glide.with(context).load(matches.get(i).teamBImg).into(matchViewHolder.teamLogo2);
        // A fresh listener is set on each bind so a recycled row captures the position it now
        // shows.
        matchViewHolder.itemView.setOnClickListener(new MatchClickListener(this, i));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_match_layout,parent,false);
        return new MatchViewHolder(view);
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder   {
        public TextView matchDate, matchType, matchNo, matchTime, teamName1, teamName2;
        public RoundedImageView teamLogo1, teamLogo2;
        public MatchViewHolder(View view) {
            super(view);

            matchDate = view.findViewById(R.id.match_date);
            matchType = view.findViewById(R.id.matchType);
            matchNo = view.findViewById(R.id.match_no);
            matchTime = view.findViewById(R.id.match_time);
            teamName1 = view.findViewById(R.id.teamName1);
            teamName2 = view.findViewById(R.id.teamName2);
            teamLogo1 = view.findViewById(R.id.teamLogo1);
            teamLogo2 = view.findViewById(R.id.teamLogo2);
        }
    }

    public interface MatchListener {

    }
}
