package w4;

/**
 * Stand-in for AdMob's ad listener wrapper (not rebuilt), under the name the code calls.
 */
public class nf {
    public final t3.b_2 listener;

    public nf(t3.b_2 listener) {
        this.listener = listener;
    }
}
