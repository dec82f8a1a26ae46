package ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import com.zenrifen.proappthree.BaseActivity;

import java.util.Objects;

public class RateClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    public final RatingBar ratingBar;

    public RateClickListener(BaseActivity activity, RatingBar rb_review) {
        this.activity = activity;
        this.ratingBar = rb_review;
    }

    @Override
    public void onClick(View view) {
        float rating = this.ratingBar.getRating();
        Objects.requireNonNull(activity);
        // The URI is built from the activity's package name; startActivity throws
        // ActivityNotFoundException if no app handles market links.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
