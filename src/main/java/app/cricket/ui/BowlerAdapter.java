/*
 * Fills bower_layout rows of a RecyclerView from a list of BowlerData, one row per bowler in list
 * order. BowlerHolder finds the six text views once per inflated row. onBindViewHolder overwrites
 * all six for the bowler at the bound position, so no text carries over when rows are recycled.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.proappthree.R;

import model.BowlerData;

import java.util.ArrayList;

public class BowlerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<BowlerData> bowlers;
    public BowlerAdapter(Context context, ArrayList<BowlerData> bowlers)
    {
        this.context=context;
        this.bowlers=bowlers;
    }
    @Override
    public int getItemCount() {
        return bowlers.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      BowlerHolder bowlerHolder= (BowlerHolder) viewHolder;
      bowlerHolder.bowlerName.setText(bowlers.get(i).name);
      bowlerHolder.overs.setText(bowlers.get(i).overs);
      // Maidens, wickets and runs are wrapped in String.valueOf so the value itself is shown.
      // Name, overs and economy are passed to setText as they are.
      bowlerHolder.maidens.setText(String.valueOf(bowlers.get(i).maidens));
      bowlerHolder.wickets.setText(String.valueOf(bowlers.get(i).wickets));
      bowlerHolder.runsConceded.setText(String.valueOf(bowlers.get(i).runs));
      bowlerHolder.economy.setText(bowlers.get(i).economy);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params and RecyclerView attaches it itself.
        View view= LayoutInflater.from(context).inflate(R.layout.bower_layout,viewGroup,false);
        return new BowlerHolder(view);
    }
    public class BowlerHolder extends RecyclerView.ViewHolder
    {
        public TextView bowlerName,overs,maidens,wickets,runsConceded,economy;
        public BowlerHolder(View itemView) {
            super(itemView);
            bowlerName=itemView.findViewById(R.id.bowlerName);
            overs=itemView.findViewById(R.id.overBowler);
            maidens=itemView.findViewById(R.id.overMaiden);
            wickets=itemView.findViewById(R.id.bowlerWicket);
            runsConceded=itemView.findViewById(R.id.bowlerRun);
            economy=itemView.findViewById(R.id.economy);

        }
    }
}
