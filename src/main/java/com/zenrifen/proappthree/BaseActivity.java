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
import androidx.fragment.app.b_2;
import androidx.fragment.app.d0_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import f.h_2;

import ads.config.AdHelper;
import ads.config.BannerManager;
import ui.callbacks.CloseClickListener;
import ui.callbacks.RateClickListener;
import app.cricket.HomeFragment;
import app.cricket.LiveMatchesFragment;
import app.cricket.MatchesFragment;
import app.cricket.MoreFragment;
import app.cricket.VideoFragment;

/**
 * Hosts the fragment container, the five-tab bar and an optional banner. The intent extra "live"
 * decides the tab icons and which fragment is shown first.
 */
public class BaseActivity extends h_2 {
    public TabLayout tabLayout;
    public String bannerEnabled = "false";

    @Override
    public void onBackPressed() {
        // With an empty count, back shows the rate/exit sheet instead of leaving. Otherwise one
        // entry is popped and the activity stays open.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
            View bottomSheet = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.share_bottom_sheet,
                            (RelativeLayout) findViewById(R.id.bottom_sheet_container));


            // All three views come from the inflated sheet layout. A missing id would make the
            // setOnClickListener calls below throw.
            RatingBar ratingBar = (RatingBar) bottomSheet.findViewById(R.id.ratingStar);
            TextView txtExit = (TextView) bottomSheet.findViewById(R.id.txtExit);
            TextView btnRate = (TextView) bottomSheet.findViewById(R.id.rateNow);

            txtExit.setOnClickListener(new CloseClickListener(BaseActivity.this));

            btnRate.setOnClickListener(new RateClickListener(BaseActivity.this, ratingBar));

            //Now set this bottom sheet view to the bottom sheet dialog
            bottomSheetDialog.setContentView(bottomSheet);

            bottomSheetDialog.show();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);


        getSharedPreferences("add_show", MODE_PRIVATE);


        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_linear);
        tabLayout = findViewById(R.id.homeTablayout);
        // Both branches run the same code, so the "series" extra does not change the first
        // fragment.
        if (getIntent().hasExtra("series")) {
            d0_2 fragmentManager = q();
            b_2 transaction = new b_2(fragmentManager);
            transaction.f(R.id.home_container, new HomeFragment());
            transaction.i();
        } else {
            d0_2 fragmentManager = q();
            b_2 transaction = new b_2(fragmentManager);
            transaction.f(R.id.home_container, new HomeFragment());
            transaction.i();
        }


        // Both branches add the same five tabs in the same order: Home, Live, Video, Match, More.
        // The indices used below and in the listener switch depend on that order.
        if (getIntent().hasExtra("live")) {
            TabLayout.Tab homeTab = tabLayout.h();
            homeTab.d("Home");
            tabLayout.a(homeTab, tabLayout.a.isEmpty());
            TabLayout.Tab liveTab = tabLayout.h();
            liveTab.d("Live");
            tabLayout.a(liveTab, tabLayout.a.isEmpty());
            TabLayout.Tab videoTab = tabLayout.h();
            videoTab.d("Video");
            tabLayout.a(videoTab, tabLayout.a.isEmpty());
            TabLayout.Tab matchTab = tabLayout.h();
            matchTab.d("Match");
            tabLayout.a(matchTab, tabLayout.a.isEmpty());
            TabLayout.Tab moreTab = tabLayout.h();
            moreTab.d("More");
            tabLayout.a(moreTab, tabLayout.a.isEmpty());

            tabLayout.g(0).b(R.drawable.ic_home);
            // Only this branch uses the selected Live icon and calls a() on g(1).
            tabLayout.g(1).b(R.drawable.ic_live_selected);
            tabLayout.g(2).b(R.drawable.ic_video);
            tabLayout.g(3).b(R.drawable.ic_match);
            tabLayout.g(4).b(R.drawable.ic_more);
            tabLayout.g(1).a();

            tabLayout.g(2).g_3.setVisibility(View.GONE);


            // Defaults to 0 when the "match_id" extra is absent.
            final int matchId = getIntent().getIntExtra("match_id", 0);

            // LiveMatchesFragment goes through showFragment, on top of the HomeFragment added
            // above.
            showFragment(new LiveMatchesFragment(matchId));
        } else {
            TabLayout.Tab homeTab = tabLayout.h();
            homeTab.d("Home");
            tabLayout.a(homeTab, tabLayout.a.isEmpty());
            TabLayout.Tab liveTab = tabLayout.h();
            liveTab.d("Live");
            tabLayout.a(liveTab, tabLayout.a.isEmpty());
            TabLayout.Tab videoTab = tabLayout.h();
            videoTab.d("Video");
            tabLayout.a(videoTab, tabLayout.a.isEmpty());
            TabLayout.Tab matchTab = tabLayout.h();
            matchTab.d("Match");
            tabLayout.a(matchTab, tabLayout.a.isEmpty());
            TabLayout.Tab moreTab = tabLayout.h();
            moreTab.d("More");
            tabLayout.a(moreTab, tabLayout.a.isEmpty());

            tabLayout.g(0).b(R.drawable.ic_home);
            tabLayout.g(1).b(R.drawable.ic_live);
            tabLayout.g(2).b(R.drawable.ic_video);
            tabLayout.g(3).b(R.drawable.ic_match);
            tabLayout.g(4).b(R.drawable.ic_more);

            tabLayout.g(2).g_3.setVisibility(View.GONE);

        }


        // This runs after both tab branches, so it sets the final visibility of g(2).g_3. Matching
        // ignores case, and any value other than "true", including the field's default, hides the
        // banner.
        if (bannerEnabled.equalsIgnoreCase("true")) {
            tabLayout.g(2).g_3.setVisibility(View.VISIBLE);

            new BannerManager(this, linearLayout);

        } else {
            linearLayout.setVisibility(View.GONE);
            tabLayout.g(2).g_3.setVisibility(View.GONE);
        }

        TabLayout.d_2 tabSelectedListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                // Resets this tab's filter to black. c() later tints it with click_color, so the
                // two colours tell the states apart.
                tabLayout.g(tab.d).a.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void c(final TabLayout.Tab tab) {

                // AdHelper.show is called first. The tint and the fragment swap follow 500 ms
                // later on the main looper, whatever the ad call does.
                AdHelper.show(BaseActivity.this);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.g(tab.d).a.setColorFilter(getResources().getColor(R.color.click_color), PorterDuff.Mode.SRC_IN);

                        // Cases 0–4 follow the tab order built in onCreate, and other values fall
                        // back to HomeFragment. Picking Live here creates LiveMatchesFragment
                        // without a match id.
                        switch (tab.d) {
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
                            default:

                                showFragment(new HomeFragment());
                        }
                    }
                }, 500);
            }

        };
        // Register the listener only once
        if (!tabLayout.G.contains(tabSelectedListener)) {
            tabLayout.G.add(tabSelectedListener);
        }
    }

    // Replaces the content container and adds the change to the back stack as "home"
    public final void showFragment(Fragment fragment) {
        d0_2 fragmentManager = q();
        b_2 transaction = new b_2(fragmentManager);
        // The check runs before any field is set, so a refused transaction throws and leaves
        // nothing half-configured.
        if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.g = true;
        transaction.i = "home";
        transaction.f(R.id.home_container, fragment);
        transaction.i();
    }
}
