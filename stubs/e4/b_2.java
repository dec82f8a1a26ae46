package e4;

/**
 * Stand-in for AdMob's native ad (not rebuilt), under the name the code calls, and its loaded
 * listener c_2.
 */
public class b_2 {
    public final String headline;

    public b_2(String headline) {
        this.headline = headline;
    }

    public interface c_2 {
        void a(b_2 ad);
    }
}
