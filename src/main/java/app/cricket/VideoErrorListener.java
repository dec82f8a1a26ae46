package app.cricket;

public
class VideoErrorListener
    implements x1.q_2.a_2
{
    public VideoErrorListener(final VideoFragment videoFragment) {
    }

    @Override
    public void a(final x1.u_2 volleyError) {
    }
}
