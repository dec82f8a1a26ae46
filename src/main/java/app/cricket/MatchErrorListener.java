/*
 * Volley error callback for upcoming-match requests; it ignores every failure and keeps no
 * fragment reference.
 */
package app.cricket;

public
class MatchErrorListener
    implements com.android.volley.Response.ErrorListener
{
    public MatchErrorListener(final MatchesFragment matchesFragment) {
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError volleyError) {
    }
}
