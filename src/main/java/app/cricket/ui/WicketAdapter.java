/*
 * Shows an innings' fall of wickets, one row per FallOfWicket with the player, the score and
 * wicket number as "score/wicket", and the over; rows have no click handling. ScorecardAdapter
 * creates it only for a non-empty list.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.proappthree.R;

import java.util.ArrayList;

import model.FallOfWicket;

public class WicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context ;
    public ArrayList<FallOfWicket> wickets ;

    public WicketAdapter(Context context,ArrayList<FallOfWicket> wickets){
        this.context = context;
        this.wickets = wickets ;
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty one gives zero rows.
        return wickets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        WicketViewHolder wicketViewHolder = (WicketViewHolder) holder;
        wicketViewHolder.fallName.setText(wickets.get(i).player);
        // String.valueOf accepts any type, e.g. score 87 and wicket 3 give "87/3".
        wicketViewHolder.runs.setText(String.valueOf(wickets.get(i).score)+"/"+String.valueOf(wickets.get(i).wicket));
        wicketViewHolder.over.setText(wickets.get(i).over);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the stored context with attachToRoot false, leaving RecyclerView to attach
        // the row.
        View rowItem1 = LayoutInflater.from(context).inflate(R.layout.fall_wicket_layout,parent,false);
        return new WicketViewHolder(rowItem1);
    }

    public class WicketViewHolder extends RecyclerView.ViewHolder{
        public TextView fallName, runs, over ;
        public WicketViewHolder(View v) {
            super(v);
            fallName = v.findViewById(R.id.fall_wicket_Name);
            runs = v.findViewById(R.id.wicket_run);
            over = v.findViewById(R.id.wicket_over);
        }
    }
}
