package app.cricket;

public
class BlankErrorListener
    implements com.android.volley.Response.ErrorListener
{
    public BlankErrorListener(final LiveMatchesFragment liveMatchesFragment) {
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError volleyError) {
    }
}
