package w4;

/**
 * Stand-in for AdMob's native ad listener wrapper (not rebuilt), under the name the code calls.
 */
public class xn {
    public final e4.b_2.c_2 listener;

    public xn(e4.b_2.c_2 listener) {
        this.listener = listener;
    }
}
