package app.cricket;

public
class BlankErrorListener
    implements x1.q_2.a_2
{
    public BlankErrorListener(final LiveMatchesFragment liveMatchesFragment) {
    }

    @Override
    public void a(final x1.u_2 volleyError) {
    }
}
