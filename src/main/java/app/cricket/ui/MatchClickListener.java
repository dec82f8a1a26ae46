/*
 * Handles a tap on one match row. It builds a title from the two team names, then swaps a
 * MatchListFragment2 into home_container. The new fragment gets the match id plus the series id,
 * name and title read from the fragment reached through the adapter's listener.
 */
package app.cricket.ui;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.view.View;

import app.cricket.MatchListFragment2;
import app.cricket.PointTableItemListener;

import model.MatchItem;

import com.zenrifen.proappthree.R;

public class MatchClickListener implements View.OnClickListener {

    public final MatchListAdapter adapter;
    public final int position;

    public MatchClickListener(MatchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MatchListAdapter.MatchListener listener = adapter.listener;
        MatchItem tmpItem = adapter.matches.get(position) ;
        // The cast needs the adapter's listener to be a PointTableItemListener; any other
        // MatchListener fails here with ClassCastException.
        PointTableItemListener lis = (PointTableItemListener) listener;
        lis.responseHandler.fragment.title = tmpItem.teamAName + " vs " + tmpItem.teamBName ;
        FragmentManager fragmentManager = lis.responseHandler.fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.home_container, new MatchListFragment2(tmpItem.matchId,lis.responseHandler.fragment.seriesId, lis.responseHandler.fragment.seriesName, lis.responseHandler.fragment.title,"match_list"));
        ft.commit();
    }
}
