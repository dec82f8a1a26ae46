package app.cricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;

import com.google.android.material.tabs.TabLayout;
import com.zenrifen.proappthree.R;

/**
 * Tabbed view of a finished match. Every tab's fragment goes into R.id.result_container, and the
 * scorecard is placed there before any tab is chosen.
 */
public class ResultTabsFragment extends Fragment {
    public TabLayout tabLayout;
    public Fragment currentFragment;
    public int matchId;
    public ImageView backButton;

    public ResultTabsFragment(){

    }

    /**
     * Static so the anonymous tab listener can place a new fragment into the given fragment's
     * result_container.
     */
    public static void showFragment(ResultTabsFragment resultTabsFragment, Fragment fragment2){
        FragmentManager fm = resultTabsFragment.o();
        b_2 transaction = new b_2(fm);

        transaction.f(R.id.result_container,fragment2);

        transaction.i();
    }

    /**
     * Each tab builds its fragment from this id, so the id must be set here for every tab.
     */
    public ResultTabsFragment(int param1) {
        matchId = param1;

    }

    @Override
    public void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_result, container, false);
        tabLayout = v.findViewById(R.id.result_tab_Layout);
        backButton = v.findViewById(R.id.backResult);

        FragmentManager fm = o();
        b_2 transaction = new b_2(fm);
        currentFragment = new ScorecardFragment(matchId);
        transaction.f(R.id.result_container,currentFragment);

        transaction.i();

        // Tab order must match the positions checked in the listener below: 0 Scorecard, 1 Info, 2
        // Playing XI.
        TabLayout.Tab scorecardTab = tabLayout.h();
        scorecardTab.d("Scorecard");
        tabLayout.a(scorecardTab, tabLayout.a.isEmpty());
        TabLayout.Tab infoTab = tabLayout.h();
        infoTab.d("Info");
        tabLayout.a(infoTab, tabLayout.a.isEmpty());
        TabLayout.Tab playingXiTab = tabLayout.h();
        playingXiTab.d("Playing XI");
        tabLayout.a(playingXiTab, tabLayout.a.isEmpty());

        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void c(TabLayout.Tab tab) {
                // Every call builds a new fragment, so nothing from an earlier visit to the tab is
                // reused. A position outside 0 to 2 leaves currentFragment unchanged.
                int pos = tab.d;
                if(pos ==0){
                    currentFragment = new ScorecardFragment(matchId);
                    showFragment(ResultTabsFragment.this, currentFragment);
                }
                else if(pos == 1){
                    currentFragment = new MatchInfoFragment(matchId);
                    showFragment(ResultTabsFragment.this, currentFragment);
                }
                else if(pos == 2){
                    currentFragment = new PlayingXiFragment(matchId);
                    showFragment(ResultTabsFragment.this, currentFragment);
                }

            }

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {

            }
        };
        // register the tab listener only once
        if (!tabLayout.G.contains(tabListener)) {
            tabLayout.G.add(tabListener);
        }

        // Back puts a new MatchesFragment into R.id.home_container, which is not part of this
        // fragment's layout.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentManager fm = m().q();
                b_2 transaction = new b_2(fm);
                transaction.f(R.id.home_container, new MatchesFragment());
                transaction.i();
            }
        });
        return v;

    }


}
