/*
 * Hosts the main screen: a five-tab bar above a shared fragment container, with an optional banner
 * area. onCreate puts a HomeFragment in the container without a back-stack entry and builds the
 * tabs. When the launching intent carries "live", it also opens a LiveMatchesFragment for the
 * given match id. Later tab selections go through showFragment, which pushes each swap onto the
 * back stack, so onBackPressed pops those entries one by one and shows the exit-and-rate bottom
 * sheet only once the stack is empty. Whether the Video tab and the banner appear depends on
 * bannerEnabled, which is derived from AdConfig.activeNetwork.
 */
package com.zenrifen.proappthree;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.config.AdConfig;
import ads.config.AdHelper;
import ads.config.BannerManager;
import ui.callbacks.CloseClickListener;
import ui.callbacks.RateClickListener;
import app.cricket.HomeFragment;
import app.cricket.LiveMatchesFragment;
import app.cricket.MatchesFragment;
import app.cricket.MoreFragment;
import app.cricket.VideoFragment;

public class BaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; it stays null until then.
     */
    public TabLayout tabLayout;
    /**
     * Evaluated once per instance at construction: "true" when AdConfig.activeNetwork is non-zero,
     * else "false". A later change to activeNetwork does not update it.
     */
    public String bannerEnabled = String.valueOf(AdConfig.activeNetwork != 0);

    @Override
    public void onBackPressed() {
        // Only fragments added by showFragment count here. The starting HomeFragment is committed
        // without addToBackStack, so a count of 0 means the user is back on the initial screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
            // With a non-null root, inflate attaches the sheet layout to that root and returns the
            // root view, so the lookups below search from there.
            View bottomSheet = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.share_bottom_sheet,
                            findViewById(R.id.bottom_sheet_container));


            RatingBar ratingBar = bottomSheet.findViewById(R.id.ratingStar);
            TextView txtExit = bottomSheet.findViewById(R.id.txtExit);
            TextView btnRate = bottomSheet.findViewById(R.id.rateNow);

            txtExit.setOnClickListener(new CloseClickListener(BaseActivity.this));

            btnRate.setOnClickListener(new RateClickListener(BaseActivity.this, ratingBar));

            //Now set this bottom sheet view to the bottom sheet dialog
            bottomSheetDialog.setContentView(bottomSheet);

            bottomSheetDialog.show();
        } else {
            // Undoes the newest showFragment transaction and restores the fragment that was in the
            // container before it.
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);


        getSharedPreferences("add_show", MODE_PRIVATE);


        LinearLayout linearLayout = findViewById(R.id.banner_linear);
        tabLayout = findViewById(R.id.homeTablayout);
        // Both branches commit a HomeFragment as the starting content, and neither adds it to the
        // back stack.
        if (getIntent().hasExtra("series")) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.home_container, new HomeFragment());
            transaction.commit();
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.home_container, new HomeFragment());
            transaction.commit();
        }


        // Both branches build the same five tabs in the same order; the live branch also
        // preselects Live and opens that match.
        if (getIntent().hasExtra("live")) {
            TabLayout.Tab homeTab = tabLayout.newTab();
            homeTab.setText("Home");
            // The second argument selects a tab only while the bar is still empty, so Home at
            // index 0 becomes the default selection. The listener is registered at the end of
            // onCreate, so these selections trigger no ad and no fragment swap.
            tabLayout.addTab(homeTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab liveTab = tabLayout.newTab();
            liveTab.setText("Live");
            tabLayout.addTab(liveTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab videoTab = tabLayout.newTab();
            videoTab.setText("Video");
            tabLayout.addTab(videoTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab matchTab = tabLayout.newTab();
            matchTab.setText("Match");
            tabLayout.addTab(matchTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab moreTab = tabLayout.newTab();
            moreTab.setText("More");
            tabLayout.addTab(moreTab, tabLayout.getTabCount() == 0);

            tabLayout.getTabAt(0).setIcon(R.drawable.ic_home);
            // Only this branch uses the selected Live icon and calls select() on getTabAt(1).
            tabLayout.getTabAt(1).setIcon(R.drawable.ic_live_selected);
            tabLayout.getTabAt(2).setIcon(R.drawable.ic_video);
            tabLayout.getTabAt(3).setIcon(R.drawable.ic_match);
            tabLayout.getTabAt(4).setIcon(R.drawable.ic_more);
            // The listener is not registered yet, so this select() fires no callback; the live
            // fragment is shown directly below instead.
            tabLayout.getTabAt(1).select();

            tabLayout.getTabAt(2).view.setVisibility(View.GONE);


            // A missing match_id yields 0, which is passed on unchanged.
            final int matchId = getIntent().getIntExtra("match_id", 0);

            // It goes through showFragment, so it lands on the back stack, and pressing back
            // returns to the starting HomeFragment.
            showFragment(new LiveMatchesFragment(matchId));
        } else {
            TabLayout.Tab homeTab = tabLayout.newTab();
            homeTab.setText("Home");
            tabLayout.addTab(homeTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab liveTab = tabLayout.newTab();
            liveTab.setText("Live");
            tabLayout.addTab(liveTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab videoTab = tabLayout.newTab();
            videoTab.setText("Video");
            tabLayout.addTab(videoTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab matchTab = tabLayout.newTab();
            matchTab.setText("Match");
            tabLayout.addTab(matchTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab moreTab = tabLayout.newTab();
            moreTab.setText("More");
            tabLayout.addTab(moreTab, tabLayout.getTabCount() == 0);

            tabLayout.getTabAt(0).setIcon(R.drawable.ic_home);
            tabLayout.getTabAt(1).setIcon(R.drawable.ic_live);
            tabLayout.getTabAt(2).setIcon(R.drawable.ic_video);
            tabLayout.getTabAt(3).setIcon(R.drawable.ic_match);
            tabLayout.getTabAt(4).setIcon(R.drawable.ic_more);

            tabLayout.getTabAt(2).view.setVisibility(View.GONE);

        }


        // This runs after both tab branches, so it sets the final visibility of getTabAt(2).view. Matching
        // ignores case, and any value other than "true", as when no ad network is active, hides the
        // banner.
        if (bannerEnabled.equalsIgnoreCase("true")) {
            tabLayout.getTabAt(2).view.setVisibility(View.VISIBLE);

            // The instance is not stored; the activity hands it the banner container and keeps no
            // reference to it.
            new BannerManager(this, linearLayout);

        } else {
            // This removes both the banner area and the Video tab from the layout.
            linearLayout.setVisibility(View.GONE);
            tabLayout.getTabAt(2).view.setVisibility(View.GONE);
        }

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets this tab's filter to black. onTabSelected later tints it with click_color, so the
                // two colours tell the states apart.
                tabLayout.getTabAt(tab.getPosition()).getIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {

                // AdHelper.showAd is called first. The tint and the fragment swap follow 500 ms
                // later on the main looper, whatever the ad call does.
                AdHelper.showAd(BaseActivity.this);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(tab.getPosition()).getIcon().setColorFilter(getResources().getColor(R.color.click_color), PorterDuff.Mode.SRC_IN);

                        // The position is read when the runnable runs. Each selection posts its
                        // own runnable and none is cancelled, so two tab switches within 500 ms
                        // perform both swaps in order and add two back-stack entries.
                        switch (tab.getPosition()) {
                            case 0:

                                showFragment(new HomeFragment());
                                break;
                            case 1:

                                showFragment(new LiveMatchesFragment());
                                break;
                            case 2:

                                showFragment(new VideoFragment());
                                break;
                            case 3:

                                showFragment(new MatchesFragment());
                                break;
                            case 4:

                                showFragment(new MoreFragment());
                                break;
                            // Positions outside 0 to 4 fall back to HomeFragment.
                            default:

                                showFragment(new HomeFragment());
                        }
                    }
                }, 500);
            }

        };
        // Register the listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    // Replaces the content container and adds the change to the back stack as "home"
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A transaction that refuses the back stack throws IllegalStateException here, before
        // anything is replaced.
        // The tab listener's delayed call may come after the state is saved, so the commit
        // allows that state loss.
        transaction.addToBackStack("home");
        // Every entry shares the name "home", so the name does not tell entries apart, and
        // onBackPressed pops them one at a time.
        transaction.replace(R.id.home_container, fragment);
        transaction.commitAllowingStateLoss();
    }
}
