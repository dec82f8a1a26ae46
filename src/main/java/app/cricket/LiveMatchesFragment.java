/*
 * Shows either the list of live matches or the detail view of one match, chosen by matchId. With
 * matchId 0 it hides the tabs, shows a blocking wait dialog and queues a Volley request whose
 * LiveMatchListResponseListener fills this fragment's public matches list and RecyclerView. With
 * any other id it shows four tabs and swaps LiveMatchFragment, MatchInfoFragment,
 * ScorecardFragment or FancyFragment into a child container, each built with the same matchId. The
 * view fields are shared with the listeners and are only set once onCreateView has run.
 */
package app.cricket;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenrifen.proappthree.BaseActivity;
import com.zenrifen.proappthree.R;

import java.util.ArrayList;

import model.LiveMatchData;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import toolbox.VolleySingleton;

public class LiveMatchesFragment extends Fragment {

    public TabLayout tabLayout;
    /**
     * filter is passed only to MatchInfoFragment from the Info tab; liveMatchesUrl is the endpoint
     * for the list request.
     */
    public String filter = "live", liveMatchesUrl ="http://scores-feed.example/webservices/liveMatchList/YOUR_API_KEY";
    public Fragment currentFragment;
    /**
     * 0 means list mode; any other value is the id of the match whose tabs are shown.
     */
    public int matchId=0;
    public ImageView backButton, noMatchImage;
    public TextView titleText;
    public RecyclerView matchList;
    public FrameLayout matchContainer;
    /**
     * Created in list mode before the request is queued and filled by
     * LiveMatchListResponseListener; it is not created in detail mode.
     */
    public ArrayList<LiveMatchData> matches;
    public ProgressDialog progressDialog;

    public LiveMatchesFragment(){
    }
    /**
     * Used by LiveMatchSelectListener to open a tapped match in detail mode with the default
     * "live" filter.
     */
    public LiveMatchesFragment(int id){
        matchId = id;
        Log.d("Match id is ", String.valueOf(id));
    }
    public LiveMatchesFragment(int id, String filter) {

        matchId = id;
        this.filter = filter;
    }

    /**
     * Replaces whatever sits in the child container with the given fragment, using the child
     * fragment manager so the tab content is nested inside this fragment.
     */
    public static void showFragment(LiveMatchesFragment liveMatchesFragment, Fragment fragment){
        FragmentManager fm = liveMatchesFragment.getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.replace(R.id.live_match_container,fragment);

        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_live, container, false);
        tabLayout = v.findViewById(R.id.tab_live_Layout);
        titleText = v.findViewById(R.id.liveTitle);
        backButton = v.findViewById(R.id.back_live);
        matchList = v.findViewById(R.id.live_match_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        matchList.setLayoutManager(layoutManager);
        matchContainer = v.findViewById(R.id.live_match_container);
        noMatchImage = v.findViewById(R.id.no_live_match);

        TabLayout.Tab liveTab = tabLayout.newTab();
        liveTab.setText("Live");
        // getTabCount() == 0 is true only for the first tab added, so Live starts selected; the
        // listener is registered later, so this first selection does not trigger it, and the
        // initial content is set below instead.
        tabLayout.addTab(liveTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab infoTab = tabLayout.newTab();
        infoTab.setText("Info");
        tabLayout.addTab(infoTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab scoreTab = tabLayout.newTab();
        scoreTab.setText("Score");
        tabLayout.addTab(scoreTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab fancyTab = tabLayout.newTab();
        fancyTab.setText("Fancy");
        tabLayout.addTab(fancyTab, tabLayout.getTabCount() == 0);

        // without a match id the fragment shows the list of live matches
        if(matchId == 0){
            tabLayout.setVisibility(View.GONE);
            matchContainer.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            matchList.setVisibility(View.VISIBLE);
            titleText.setText("Live Match");
            matches = new ArrayList<>();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The response listener dismisses the dialog once the reply arrives; errors go to
            // BlankErrorListener.
            StringRequest request = new StringRequest(Request.Method.POST, liveMatchesUrl, new LiveMatchListResponseListener(LiveMatchesFragment.this), new BlankErrorListener(LiveMatchesFragment.this));
            VolleySingleton.getInstance(requireContext()).add(request);


        }
        else {
            tabLayout.setVisibility(View.VISIBLE);
            matchContainer.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            matchList.setVisibility(View.GONE);
            titleText.setText("Live");
            noMatchImage.setVisibility(View.GONE);


            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            // Loads the Live tab's content directly, matching the tab that starts selected.
            currentFragment = new LiveMatchFragment(matchId);
            transaction.replace(R.id.live_match_container, currentFragment);

            transaction.commit();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back starts BaseActivity with a "home" extra rather than popping the fragment
                // back stack.
                Intent intent = new Intent(LiveMatchesFragment.this.requireContext(), BaseActivity.class);
                intent.putExtra("home", "home");
                startActivity(intent);


            }
        });
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order the tabs were added: 0 Live, 1 Info, 2 Score, and any
                // other position Fancy.
                int pos = tab.getPosition();
                if(pos ==0){
                    // Each selection builds a new fragment, so switching tabs reloads that tab's
                    // content.
                    currentFragment = new LiveMatchFragment(matchId);
                    showFragment(LiveMatchesFragment.this, currentFragment);
                }
                else if(pos == 1){
                    currentFragment = new MatchInfoFragment(matchId, filter);
                    showFragment(LiveMatchesFragment.this, currentFragment);
                }
                else if(pos == 2){
                    currentFragment = new ScorecardFragment(matchId);
                    showFragment(LiveMatchesFragment.this, currentFragment);
                }
                else{
                    currentFragment = new FancyFragment(matchId);
                    showFragment(LiveMatchesFragment.this, currentFragment);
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
        return v;

    }


}
