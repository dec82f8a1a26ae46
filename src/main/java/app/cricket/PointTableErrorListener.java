package app.cricket;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed request dismisses the progress dialog and shows the alert, as a false status does.
 */
public class PointTableErrorListener implements Response.ErrorListener {
    public final MatchListFragment fragment;

    public PointTableErrorListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError requestError) {
        this.fragment.progressDialog.dismiss();
        this.fragment.pointDetail.setVisibility(View.GONE);
        this.fragment.pointAlert.setVisibility(View.VISIBLE);
    }
}
