/*
 * Shows a points table in a RecyclerView, one point_table row per PointsTableRow in list order.
 * Each row shows the team name, played, won, lost, no result, points and net run rate, all handed
 * to setText without conversion. PointsHolder finds the seven views once per inflated row, and
 * each bind overwrites all of them.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.proappthree.R;

import model.PointsTableRow;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<PointsTableRow> rows;
    /**
     * The channels parameter is the list of table rows, stored by reference in rows.
     */
    public PointsTableAdapter(Context context, ArrayList<PointsTableRow> channels)
    {
        this.context=context;
        this.rows=channels;
    }
    @Override
    public int getItemCount() {
        return rows.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder creating only PointsHolder, as there is a single
        // view type.
        PointsHolder pointsHolder= (PointsHolder) viewHolder;
        pointsHolder.pointTeam.setText(rows.get(i).name);
        pointsHolder.play.setText(rows.get(i).played);
        pointsHolder.win.setText(rows.get(i).won);
        pointsHolder.loss.setText(rows.get(i).lost);
        pointsHolder.noResult.setText(rows.get(i).noResult);
        pointsHolder.points.setText(rows.get(i).points);
        pointsHolder.netRunRate.setText(rows.get(i).netRunRate);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.point_table,viewGroup,false);
        return new PointsHolder(view);
    }
    public class PointsHolder extends RecyclerView.ViewHolder
    {
        public TextView pointTeam,play,win,loss,noResult,points,netRunRate;
        public PointsHolder(View itemView) {
            super(itemView);
            pointTeam=itemView.findViewById(R.id.pointTeam);
            play=itemView.findViewById(R.id.play);
            win=itemView.findViewById(R.id.win);
            loss=itemView.findViewById(R.id.loss);
            noResult=itemView.findViewById(R.id.noResult);
            points=itemView.findViewById(R.id.points);
            netRunRate=itemView.findViewById(R.id.netRunrate);

        }
    }
}
