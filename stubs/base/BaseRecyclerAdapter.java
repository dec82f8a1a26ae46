package base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the image slider's page adapter (com.smarteist.autoimageslider, not served): a
 * count of pages, each made and bound through its view holder.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerAdapter.BaseViewHolder> {
    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public static class BaseViewHolder {
        public final View itemView;

        public BaseViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
