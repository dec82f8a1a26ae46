package app.cricket;

public
class SquadsErrorListener
    implements x1.q_2.a_2
{
    public SquadsErrorListener(final SquadsFragment squadsFragment) {
    }

    @Override
    public void a(final x1.u_2 volleyError) {
    }
}
