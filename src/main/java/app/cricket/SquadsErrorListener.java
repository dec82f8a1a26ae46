/*
 * Volley error callback for squad requests; it ignores every failure and keeps no fragment
 * reference.
 */
package app.cricket;

public
class SquadsErrorListener
    implements com.android.volley.Response.ErrorListener
{
    public SquadsErrorListener(final SquadsFragment squadsFragment) {
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError volleyError) {
    }
}
