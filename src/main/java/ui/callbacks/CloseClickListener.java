/*
 * Click listener that finishes the activity it was built with whenever the attached view is
 * clicked.
 */
package ui.callbacks;

import android.view.View;

import com.zenrifen.proappthree.BaseActivity;

public class CloseClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public CloseClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
