/*
 * Shows one match's title over two tabs whose content fragments replace each other inside this
 * fragment's own container, and swaps the activity's home container back when back is pressed.
 * onCreateView shows Info first, then adds the tabs and their listener; each tab selection builds
 * a fresh content fragment from matchId. The from field picks which list back returns to, and
 * seriesId and seriesName are read only for the series list.
 */
package app.cricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.zenrifen.proappthree.R;

/**
 * The match screen of an upcoming match or of a series' match: its title, and tabs Info and Squads
 * in R.id.match_container. Back returns to where it was opened from, as "from" tells.
 */
public class MatchListFragment2 extends Fragment {
    public TabLayout tabLayout;
    public Fragment currentFragment;
    public int matchId, seriesId;
    public String seriesName, title, from;
    public ImageView backButton;
    public TextView titleText;

    public MatchListFragment2() {

    }

    public MatchListFragment2(int matchId, String title, String from) {
        this.matchId = matchId;
        this.title = title;
        this.from = from;
    }

    /**
     * Used when opened from a series; the three-argument constructor leaves seriesId 0 and
     * seriesName null.
     */
    public MatchListFragment2(int matchId, int seriesId, String seriesName, String title, String from) {
        this(matchId, title, from);
        this.seriesId = seriesId;
        this.seriesName = seriesName;
    }

    /**
     * Uses the child fragment manager, so the tab content lives inside this fragment and each call
     * drops the previous tab's fragment.
     */
    public static void showFragment(MatchListFragment2 matchListFragment2, Fragment fragment2) {
        FragmentManager fm = matchListFragment2.getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.match_container, fragment2);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_match_list2, container, false);
        tabLayout = v.findViewById(R.id.match_tab_Layout);
        backButton = v.findViewById(R.id.backMatch);
        titleText = v.findViewById(R.id.matchTitle);
        titleText.setText(title);

        // Shown by hand because the Info tab below is selected before the listener exists, so no
        // onTabSelected call would show it.
        currentFragment = new MatchInfoFragment(matchId);
        showFragment(this, currentFragment);

        // Tab order must match the positions checked in the listener below: 0 Info, 1 Squads.
        TabLayout.Tab infoTab = tabLayout.newTab();
        infoTab.setText("Info");
        // Selected only when it is the first tab added; Squads, added second, finds a count of 1
        // and stays unselected.
        tabLayout.addTab(infoTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab squadsTab = tabLayout.newTab();
        squadsTab.setText("Squads");
        tabLayout.addTab(squadsTab, tabLayout.getTabCount() == 0);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    currentFragment = new MatchInfoFragment(matchId);
                } else {
                    // Every position other than 0 lands here, so only the two tabs added above are
                    // told apart.
                    currentFragment = new SquadsFragment(matchId);
                }
                showFragment(MatchListFragment2.this, currentFragment);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // An upcoming match returns to the Match tab, a series' match to its series.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any from value other than "match_list", null included, returns to
                // MatchesFragment.
                Fragment back = "match_list".equals(from) ? new MatchListFragment(seriesId, seriesName) : new MatchesFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces in the activity's home_container, which holds this fragment, so this
                // whole match screen goes away.
                transaction.replace(R.id.home_container, back);
                transaction.commit();
            }
        });
        return v;
    }
}
