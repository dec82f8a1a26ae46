package app.cricket;

public
class MatchErrorListener
    implements x1.q_2.a_2
{
    public MatchErrorListener(final MatchesFragment matchesFragment) {
    }

    @Override
    public void a(final x1.u_2 volleyError) {
    }
}
