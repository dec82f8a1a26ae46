/*
 * On tap, hands the adapter's upcoming match at the stored position to the listener's
 * onMatchClick, reading both fields at click time.
 */
package app.cricket.ui;

import android.view.View;

public class UpcomingClickListener implements View.OnClickListener {

    public final UpcomingAdapter adapter;
    public final int position;

    public UpcomingClickListener(UpcomingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onMatchClick(adapter.upcoming.get(position));

    }
}
