/*
 * Lists trending series from InterstitialEvent items: each row shows the series name and a line of
 * match count and series date. A tap hands the item to the listener's onSeriesClick through
 * TrendingClickListener, which reads the public list and listener back from this adapter.
 */
package app.cricket.ui;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.proappthree.R;

import java.util.ArrayList;

import model.InterstitialEvent;
import ui.callbacks.AdEventListener2;

public class TrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AdEventListener2 listener ;
    public ArrayList<InterstitialEvent> trending ;

    public TrendingAdapter(ArrayList<InterstitialEvent> trendings, AdEventListener2 listener) {
        this.trending = trendings ;
        this.listener = listener ;
    }


    @Override
    public int getItemCount() {
        Log.v("trending size ", String.valueOf(trending.size()));
        return trending.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        TrendingViewHolder viewHolder = (TrendingViewHolder) holder;
        viewHolder.seriesName.setText(trending.get(i).seriesName);
        // The builder begins as the total plus " Matches, ", e.g. 12 gives "12 Matches, ", and the
        // series date is passed separately to TextAppendHelper with the duration view.
        TextAppendHelper.appendAndSet(new StringBuilder().append(trending.get(i).totalMatches).append(" Matches, "), trending.get(i).seriesDate, viewHolder.duration);
        // A new listener per bind keeps the captured index in step with the row a recycled holder
        // now shows.
        viewHolder.itemView.setOnClickListener(new TrendingClickListener(this, i));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowitem = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_home_layout,parent,false);
        return new TrendingViewHolder(rowitem);
    }

    public class TrendingViewHolder extends RecyclerView.ViewHolder {
        public TextView seriesName, duration ;
        public TrendingViewHolder(View v) {
            super(v);
            seriesName = v.findViewById(R.id.series_name);
            duration = v.findViewById(R.id.seriesDuration);
        }
    }
}
