/*
 * Binds a list of Batsman objects to batsman_layout rows of a RecyclerView, one row per batsman in
 * list order. onCreateViewHolder inflates a row, and BatsmanHolder looks up its seven text views
 * once. onBindViewHolder then fills those views from the batsman at the bound position. The list
 * is held by reference, so changes to it show only after the caller notifies the adapter.
 */
package app.cricket.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.proappthree.R;

import model.Batsman;

import java.util.ArrayList;

public class BatsmanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Batsman> batsmen;
    public BatsmanAdapter(Context context, ArrayList<Batsman> batsmen)
    {
        this.context=context;
        this.batsmen=batsmen;
    }
    @Override
    public int getItemCount() {
        return batsmen.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BatsmanHolder batsmanHolder= (BatsmanHolder) viewHolder;
        batsmanHolder.batsmanName.setText(batsmen.get(i).name);
        // Numeric counts go through String.valueOf so the TextView shows the number. An int passed
        // straight to setText would be read as a string resource id.
        batsmanHolder.runs.setText(String.valueOf(batsmen.get(i).runs));
        batsmanHolder.balls.setText(String.valueOf(batsmen.get(i).balls));
        batsmanHolder.fours.setText(String.valueOf(batsmen.get(i).fours));
        batsmanHolder.sixes.setText(String.valueOf(batsmen.get(i).sixes));
        batsmanHolder.strikeRate.setText(batsmen.get(i).strikeRate);
        Log.d("name batsman ",batsmen.get(i).name);
        // Visibility is reset to VISIBLE on each bind, so a recycled row always shows its
        // dismissal text.
        batsmanHolder.outBy.setVisibility(View.VISIBLE);
        batsmanHolder.outBy.setText(batsmen.get(i).outBy);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.batsman_layout,viewGroup,false);
        return new BatsmanHolder(view);
    }
    public class BatsmanHolder extends RecyclerView.ViewHolder
    {
        public TextView runs,balls,fours,sixes,strikeRate,batsmanName,outBy;
        public BatsmanHolder(View itemView) {
            super(itemView);
            batsmanName=itemView.findViewById(R.id.batsman_name);
            runs=itemView.findViewById(R.id.txtRun);
            balls=itemView.findViewById(R.id.txtBalls);
            fours=itemView.findViewById(R.id.txtFour);
            sixes=itemView.findViewById(R.id.txtSix);
            strikeRate=itemView.findViewById(R.id.txt_strike);
            outBy=itemView.findViewById(R.id.out_by);
        }
    }
}
