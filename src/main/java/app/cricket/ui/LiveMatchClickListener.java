package app.cricket.ui;

import android.view.View;

/**
 * Hands the match at the bound position to the adapter's listener through onLiveMatchClick.
 */
public class LiveMatchClickListener implements View.OnClickListener {
    public final LiveMatchAdapter adapter;
    public final int position;

    public LiveMatchClickListener(LiveMatchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is looked up in the current list when the click happens.
        adapter.listener.onLiveMatchClick(adapter.matches.get(position));
    }
}
