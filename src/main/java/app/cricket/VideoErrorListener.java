/*
 * Volley error callback for the channel request; it ignores every failure and keeps no fragment
 * reference.
 */
package app.cricket;

public
class VideoErrorListener
    implements com.android.volley.Response.ErrorListener
{
    public VideoErrorListener(final VideoFragment videoFragment) {
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError volleyError) {
    }
}
