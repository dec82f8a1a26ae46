/*
 * Binds FancyData entries to fancy_layout rows in a RecyclerView, one row per entry. Each row
 * shows the entry's fancy name, its back and lay sizes and prices, and its created value, all
 * passed to setText without conversion. FancyHolder looks the six views up once, and every bind
 * overwrites all six.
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

import model.FancyData;

import java.util.ArrayList;

public class FancyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<FancyData> fancies;
    public FancyAdapter(Context context, ArrayList<FancyData> fancies)
    {
        this.context=context;
        this.fancies=fancies;
    }
    @Override
    public int getItemCount() {
        // Logs the entry count under a fixed tag on every query from the RecyclerView.
        Log.d("size of fancy ",String.valueOf(fancies.size()));
        return fancies.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      // The cast relies on onCreateViewHolder returning only FancyHolder.
      FancyHolder fancyHolder= (FancyHolder) viewHolder;
      fancyHolder.fancyName.setText(fancies.get(i).fancy);
      fancyHolder.backSize.setText(fancies.get(i).backSize);
      fancyHolder.laySize.setText(fancies.get(i).laySize);
      fancyHolder.backPrice.setText(fancies.get(i).backPrice);
      fancyHolder.layPrice.setText(fancies.get(i).layPrice);
      fancyHolder.created.setText(fancies.get(i).created);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.fancy_layout,viewGroup,false);
        return new FancyHolder(view);
    }
    public class FancyHolder extends RecyclerView.ViewHolder
    {
        /**
         * Field names match their ids, except fancyName, which holds R.id.fancy.
         */
        public TextView fancyName,laySize,layPrice,backSize,backPrice,created;
        public FancyHolder(View itemView) {
            super(itemView);
            fancyName=itemView.findViewById(R.id.fancy);
            laySize=itemView.findViewById(R.id.laySize);
            layPrice=itemView.findViewById(R.id.layPrice);
            backSize=itemView.findViewById(R.id.backSize);
            backPrice=itemView.findViewById(R.id.backPrice);
            created=itemView.findViewById(R.id.created);
        }
    }
}
