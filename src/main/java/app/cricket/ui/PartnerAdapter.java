/*
 * Shows partnerships in partner_layout rows: runs, balls and a name line built from the two
 * players. Each bind sets all three views, so recycled rows carry nothing over.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.proappthree.R;

import model.PartnerData;

import java.util.ArrayList;

public class PartnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<PartnerData> partners;
    public PartnerAdapter(Context context, ArrayList<PartnerData> partners)
    {
        this.context=context;
        this.partners=partners;
    }
    @Override
    public int getItemCount() {
        return partners.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PartnerHolder partnerHolder= (PartnerHolder) viewHolder;
        // Runs and balls go through String.valueOf so setText shows the value instead of treating
        // an int as a resource id.
        partnerHolder.run.setText(String.valueOf(partners.get(i).runs));
        partnerHolder.ball.setText(String.valueOf(partners.get(i).balls));
        // The name line is playerA, a spaced dash, then playerB: playerA A and playerB B give A -
        // B. TextAppendHelper appends playerB and sets the text. A null player appears as the word
        // null.
        StringBuilder partner=new StringBuilder().append(partners.get(i).playerA);
        partner.append(" - ");
        TextAppendHelper.appendAndSet(partner, partners.get(i).playerB, partnerHolder.partnersName);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.partner_layout,viewGroup,false);
        return new PartnerHolder(view);
    }
    public class PartnerHolder extends RecyclerView.ViewHolder
    {
        public TextView run,ball,partnersName;
        public PartnerHolder(View itemView) {
            super(itemView);
            ball=itemView.findViewById(R.id.part_ball);
            run=itemView.findViewById(R.id.part_run);
            partnersName=itemView.findViewById(R.id.partners_name);

        }
    }
}
