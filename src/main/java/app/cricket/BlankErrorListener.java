/*
 * Volley error callback that only dismisses the progress dialog of the LiveMatchesFragment it was
 * given, whatever the failure was.
 */
package app.cricket;

public
class BlankErrorListener
    implements com.android.volley.Response.ErrorListener
{
    public final LiveMatchesFragment fragment;

    public BlankErrorListener(final LiveMatchesFragment liveMatchesFragment) {
        this.fragment = liveMatchesFragment;
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError volleyError) {
        fragment.progressDialog.dismiss();
    }
}
