/*
 * Shows a finished match's details under three tabs, Scorecard, Info and Playing XI, each a child
 * fragment built from matchId and swapped into the result container. The id comes from the
 * constructor and is kept in the saved instance state so it survives recreation of the fragment.
 * The Scorecard fragment is placed directly when the view is created. The back button puts a
 * MatchesFragment into the activity's home container.
 */
package app.cricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.zenrifen.proappthree.R;

public class ResultTabsFragment extends Fragment {
    public TabLayout tabLayout;
    public Fragment currentFragment;
    /**
     * Id of the match whose result is shown; it is written to and read from the saved state under
     * "match_id".
     */
    public int matchId;
    public ImageView backButton;

    public ResultTabsFragment(){

    }

    /**
     * Replaces the child container's content, using the child fragment manager so tab content
     * nests inside this fragment.
     */
    public static void showFragment(ResultTabsFragment resultTabsFragment, Fragment fragment2){
        FragmentManager fm = resultTabsFragment.getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.replace(R.id.result_container,fragment2);

        transaction.commit();
    }

    public ResultTabsFragment(int param1) {
        matchId = param1;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system comes through the no-argument constructor, so the id
        // is taken back from the saved state.
        if (savedInstanceState != null) {
            matchId = savedInstanceState.getInt("match_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onCreate, which reads the same key when the fragment is recreated.
        outState.putInt("match_id", matchId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_result, container, false);
        tabLayout = v.findViewById(R.id.result_tab_Layout);
        backButton = v.findViewById(R.id.backResult);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Set directly because the listener is added after the tabs, so the first tab becoming
        // selected on insertion does not fire it.
        currentFragment = new ScorecardFragment(matchId);
        transaction.replace(R.id.result_container,currentFragment);

        transaction.commit();

        TabLayout.Tab scorecardTab = tabLayout.newTab();
        scorecardTab.setText("Scorecard");
        // Only the first tab added sees a count of 0, so Scorecard starts selected, matching the
        // content placed above.
        tabLayout.addTab(scorecardTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab infoTab = tabLayout.newTab();
        infoTab.setText("Info");
        tabLayout.addTab(infoTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab playingXiTab = tabLayout.newTab();
        playingXiTab.setText("Playing XI");
        tabLayout.addTab(playingXiTab, tabLayout.getTabCount() == 0);

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow insertion order: 0 Scorecard, 1 Info, 2 Playing XI; any other
                // position changes nothing.
                int pos = tab.getPosition();
                if(pos ==0){
                    currentFragment = new ScorecardFragment(matchId);
                    showFragment(ResultTabsFragment.this, currentFragment);
                }
                else if(pos == 1){
                    // Built without a filter argument, unlike the Info tab in LiveMatchesFragment.
                    currentFragment = new MatchInfoFragment(matchId);
                    showFragment(ResultTabsFragment.this, currentFragment);
                }
                else if(pos == 2){
                    currentFragment = new PlayingXiFragment(matchId);
                    showFragment(ResultTabsFragment.this, currentFragment);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        // register the tab listener only once
        tabLayout.addOnTabSelectedListener(tabListener);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // Replaces the activity's home container, so this fragment and its tab content are
                // removed together.
                transaction.replace(R.id.home_container, new MatchesFragment());
                transaction.commit();
            }
        });
        return v;

    }


}
