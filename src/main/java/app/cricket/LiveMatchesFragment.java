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
import androidx.fragment.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenrifen.proappthree.BaseActivity;
import com.zenrifen.proappthree.R;

import java.util.ArrayList;

import model.LiveMatchData;
import toolbox.StringRequest;
import toolbox.VolleySingleton;

/**
 * One fragment with two modes chosen by matchId. A value of 0 shows the live match list, and any
 * other id shows tabs for that match.
 */
public class LiveMatchesFragment extends Fragment {

    public TabLayout tabLayout;
    /**
     * filter defaults to "live" and is passed on only to MatchInfoFragment.
     */
    public String filter = "live", liveMatchesUrl ="http://scores-feed.example/webservices/liveMatchList/YOUR_API_KEY";
    public Fragment currentFragment;
    /**
     * 0 stands for no match selected, so a match whose id is 0 would open the list instead.
     */
    public int matchId=0;
    public ImageView backButton, noMatchImage;
    public TextView titleText;
    public RecyclerView matchList;
    public FrameLayout matchContainer;
    public ArrayList<LiveMatchData> matches;
    public ProgressDialog progressDialog;

    public LiveMatchesFragment(){
    }
    public LiveMatchesFragment(int id){
        matchId = id;
        Log.d("Match id is ", String.valueOf(id));
    }
    public LiveMatchesFragment(int id, String filter) {

        matchId = id;
        this.filter = filter;
    }

    public static void showFragment(LiveMatchesFragment liveMatchesFragment, Fragment fragment2){
        FragmentManager fm = liveMatchesFragment.o();
        b_2 transaction = new b_2(fm);

        transaction.f(R.id.live_match_container,fragment2);

        transaction.i();
    }

    @Override
    public void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_live, container, false);
        tabLayout = v.findViewById(R.id.tab_live_Layout);
        titleText = v.findViewById(R.id.liveTitle);
        backButton = v.findViewById(R.id.back_live);
        matchList = v.findViewById(R.id.live_match_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(p());
        matchList.setLayoutManager(layoutManager);
        matchContainer = v.findViewById(R.id.live_match_container);
        noMatchImage = v.findViewById(R.id.no_live_match);

        // Tabs are added in both modes, even though the tab bar is hidden in list mode. Their
        // order must match the listener's positions: 0 Live, 1 Info, 2 Score, 3 Fancy.
        TabLayout.Tab liveTab = tabLayout.h();
        liveTab.d("Live");
        tabLayout.a(liveTab, tabLayout.a.isEmpty());
        TabLayout.Tab infoTab = tabLayout.h();
        infoTab.d("Info");
        tabLayout.a(infoTab, tabLayout.a.isEmpty());
        TabLayout.Tab scoreTab = tabLayout.h();
        scoreTab.d("Score");
        tabLayout.a(scoreTab, tabLayout.a.isEmpty());
        TabLayout.Tab fancyTab = tabLayout.h();
        fancyTab.d("Fancy");
        tabLayout.a(fancyTab, tabLayout.a.isEmpty());

        // without a match id the fragment shows the list of live matches
        if(matchId == 0){
            tabLayout.setVisibility(View.GONE);
            matchContainer.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            matchList.setVisibility(View.VISIBLE);
            titleText.setText("Live Match");
            matches = new ArrayList<>();
            // The dialog is not cancelable, so it stays up until something dismisses it.
            // LiveMatchListResponseListener dismisses it on every response it receives.
            progressDialog = new ProgressDialog(m());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // This request carries no match id and no parameters.
            StringRequest request = new StringRequest(1, liveMatchesUrl, new LiveMatchListResponseListener(LiveMatchesFragment.this), new BlankErrorListener(LiveMatchesFragment.this));
            VolleySingleton.getInstance(p()).add(request);


        }
        else {
            tabLayout.setVisibility(View.VISIBLE);
            matchContainer.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            matchList.setVisibility(View.GONE);
            titleText.setText("Live");
            noMatchImage.setVisibility(View.GONE);


            FragmentManager fm = o();
            b_2 transaction = new b_2(fm);

            // The Live content is placed directly, without waiting for a tab selection.
            currentFragment = new LiveMatchFragment(matchId);
            transaction.f(R.id.live_match_container, currentFragment);

            transaction.i();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back leaves through BaseActivity with the extra "home" instead of swapping
                // fragments here.
                Intent intent = new Intent(LiveMatchesFragment.this.p(), BaseActivity.class);
                intent.putExtra("home", "home");
                t0(intent);


            }
        });
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void c(TabLayout.Tab tab) {
                // Every position above 2 falls through to FancyFragment.
                int pos = tab.d;
                if(pos ==0){
                    currentFragment = new LiveMatchFragment(matchId);
                    showFragment(LiveMatchesFragment.this, currentFragment);
                }
                else if(pos == 1){
                    // Only the Info tab receives the filter.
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
        return v;

    }


}
