/*
 * Shows a list of strings in a RecyclerView, one ball_detail_layout row per string, with each
 * string placed in the row's run_detail text. The constructor stores the caller's list reference,
 * so the caller changes rows by editing that list and notifying the adapter.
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

import java.util.ArrayList;

public class BallDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<String> items;
    public BallDetailAdapter(Context context, ArrayList<String> items)
    {
        this.context=context;
        this.items=items;
    }
    @Override
    public int getItemCount() {
        // Logs the row count on every query from the RecyclerView.
        Log.d("Jordan 555`0100123",String.valueOf(items.size()));
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder only ever building BallDetailHolder, since there
        // is one view type.
        BallDetailHolder ballDetailHolder= (BallDetailHolder) viewHolder;
        ballDetailHolder.runDetail.setText(items.get(i));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.ball_detail_layout,viewGroup,false);
        return new BallDetailHolder(view);
    }
    public class BallDetailHolder extends RecyclerView.ViewHolder
    {
        public TextView runDetail;
        public BallDetailHolder(View itemView) {
            super(itemView);
            runDetail=itemView.findViewById(R.id.run_detail);
        }
    }
}
