package app.cricket;

import java.util.HashMap;
import java.util.Map;

public
class SquadsRequest
    extends y1.l_2
{
    public final SquadsFragment fragment;

    public SquadsRequest(final SquadsFragment fragment, final int n, final String s, final x1.q_2.b_2 successListener, final x1.q_2.a_2 errorListener) {
        super(n, s, successListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map <String, String> j() throws x1.a_2 {
        final HashMap <String, String> hashMap = new HashMap<String, String>();
        hashMap.put("match_id", String.valueOf(this.fragment.matchId));
        return hashMap;
    }
}
