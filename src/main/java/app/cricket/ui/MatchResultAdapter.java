/*
 * Lists BannerEvent matches with their result in a RecyclerView and mixes a native ad slot into
 * some rows. Each result_match_layout row gets date, type, series, a combined time line, result,
 * team names and Glide-loaded logos. A tap goes through MatchResultClickListener to the
 * AdEventListener2 passed in. A row's ad part depends on its position and on the static
 * AdConfig.activeNetwork, which picks which of three ad views is shown and handed to a new
 * NativeAdsManager. Non-ad rows hide all three views, so a recycled ad row does not keep its ad.
 */
package app.cricket.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrifen.proappthree.R;

import model.BannerEvent;

import java.util.ArrayList;

import ads.config.AdConfig;
import ads.config.NativeAdsManager;
import ui.callbacks.AdEventListener2;

public class MatchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<BannerEvent> matches;
    /**
     * Receives onResultClick for tapped rows and is read at click time.
     */
    public AdEventListener2 listener;

    public MatchResultAdapter(Context context, ArrayList<BannerEvent> matches, AdEventListener2 listener) {
        this.context = context;
        this.matches = matches;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MatchResultHolder matchesHolder = (MatchResultHolder) viewHolder;
        matchesHolder.matchDate.setText(matches.get(i).dateWise);
        matchesHolder.matchType.setText(matches.get(i).matchType);
        matchesHolder.seriesName.setText(matches.get(i).series);
        // The time line is matchTime, a comma and space, then matchs: matchTime 10:00 and matchs X
        // give the text 10:00, X.
        StringBuilder localTime = new StringBuilder().append(matches.get(i).matchTime).append(", ");
        TextAppendHelper.appendAndSet(localTime, matches.get(i).matchs, matchesHolder.matchTime);
        matchesHolder.matchResult.setText(matches.get(i).result);
        matchesHolder.team1Name.setText(matches.get(i).teamAName);
        matchesHolder.team2Name.setText(matches.get(i).teamBName);
        Glide.with(context).load(matches.get(i).teamAImg).into(matchesHolder.team1Logo);
        Glide.with(context).load(matches.get(i).teamBImg).into(matchesHolder.team2Logo);
        // The click listener keeps the bind-time position and reads matches with it when tapped.
        matchesHolder.itemView.setOnClickListener(new MatchResultClickListener(this, i));
        // every third row shows a native ad slot of the configured type
        int showAds = i + 1;
        if (showAds % 3 == 0) {
            // Every type shows mainFrame and hands a different view to a new NativeAdsManager.
            // Type 1 uses the template view, type 2 the native ad container, and type 3 the frame
            // itself with both inner views hidden. Any other activeNetwork matches no case and leaves the
            // three views as they were.
            switch (AdConfig.activeNetwork) {
                case 1:
                    matchesHolder.nativeAdContainer.setVisibility(View.GONE);
                    matchesHolder.templateView.setVisibility(View.VISIBLE);
                    matchesHolder.mainFrame.setVisibility(View.VISIBLE);
                    // A new NativeAdsManager is built on every bind of an ad row, including
                    // rebinds after scrolling, and the adapter keeps no reference to it.
                    new NativeAdsManager(context, matchesHolder.templateView);
                    break;
                case 2:
                    matchesHolder.mainFrame.setVisibility(View.VISIBLE);
                    matchesHolder.nativeAdContainer.setVisibility(View.VISIBLE);
                    matchesHolder.templateView.setVisibility(View.GONE);
                    new NativeAdsManager(context, matchesHolder.nativeAdContainer);
                    break;
                case 3:
                    matchesHolder.mainFrame.setVisibility(View.VISIBLE);
                    matchesHolder.nativeAdContainer.setVisibility(View.GONE);
                    matchesHolder.templateView.setVisibility(View.GONE);
                    new NativeAdsManager(context, matchesHolder.mainFrame);
                    break;
            }

        } else {
            // All three must be hidden because holders are recycled; a holder last bound to an ad
            // row would otherwise keep its ad visible.
            matchesHolder.mainFrame.setVisibility(View.GONE);
            matchesHolder.nativeAdContainer.setVisibility(View.GONE);
            matchesHolder.templateView.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With attachToRoot false, RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.result_match_layout, viewGroup, false);
        return new MatchResultHolder(view);
    }

    public class MatchResultHolder extends RecyclerView.ViewHolder {
        public TextView matchDate, matchType, matchTime, team1Name, team2Name, seriesName, matchResult;
        public RoundedImageView team1Logo, team2Logo;
        /**
         * mainFrame holds the ad area. nativeAdContainer and templateView are the two inner ad
         * views that the switch toggles.
         */
        public FrameLayout mainFrame;
        public NativeAdLayout nativeAdContainer;
        public TemplateView templateView;

        public MatchResultHolder(View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.my_template);
            mainFrame = itemView.findViewById(R.id.main);
            nativeAdContainer = itemView.findViewById(R.id.native_banner_ad_container);
            templateView = itemView.findViewById(R.id.my_template);
            matchDate = itemView.findViewById(R.id.match_date_result);
            matchType = itemView.findViewById(R.id.matchType_result);
            TextView matchNo = itemView.findViewById(R.id.match_no__result);
            matchTime = itemView.findViewById(R.id.match_time_result);
            team1Name = itemView.findViewById(R.id.teamName1_result);
            team2Name = itemView.findViewById(R.id.teamName2_result);
            team1Logo = itemView.findViewById(R.id.teamLogo1_result);
            team2Logo = itemView.findViewById(R.id.teamLogo2_result);
            seriesName = itemView.findViewById(R.id.result_series_name);
            matchResult = itemView.findViewById(R.id.match_result);

        }
    }

}
