/*
 * On tap, passes the adapter's item at the stored position to the adapter's listener through
 * onLiveMatchClick, reading both at click time.
 */
package app.cricket.ui;

import android.view.View;

public class SeriesClickListener implements View.OnClickListener {

    public final SeriesAdapter adapter;
    public final int position;

    public SeriesClickListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onLiveMatchClick(adapter.series.get(position));
    }
}
