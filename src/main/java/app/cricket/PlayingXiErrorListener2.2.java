package app.cricket;

import network.RequestError;
import network.Response.ErrorListener;

public class PlayingXiErrorListener2 implements ErrorListener {
    /**
     * The fragment argument is not stored, and a failed request changes nothing.
     */
    public PlayingXiErrorListener2(MatchInfoFragment matchInfoFragment) {
    }

    @Override
    public void onErrorResponse(RequestError volleyError) {
    }
}
