/*
 * On tap, sends the adapter's trending item at the stored position to the listener's
 * onSeriesClick; both fields are read when clicked, not when built.
 */
package app.cricket.ui;

import android.view.View;

public class TrendingClickListener implements View.OnClickListener {
    public final TrendingAdapter adapter;
    public final int position;

    public TrendingClickListener(TrendingAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position ;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onSeriesClick(adapter.trending.get(position));
    }
}
