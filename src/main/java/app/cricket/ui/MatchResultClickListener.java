package app.cricket.ui;

import android.view.View;

/**
 * Passes the match at the bound position to the adapter's listener through onResultClick. The
 * index is looked up in the current list when clicked.
 */
public class MatchResultClickListener implements View.OnClickListener {
    public final MatchResultAdapter adapter;
    public final int position;

    public MatchResultClickListener(MatchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onResultClick(adapter.matches.get(position));
    }
}
