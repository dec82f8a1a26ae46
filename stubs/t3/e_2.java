package t3;

/**
 * Stand-in for AdMob's ad size (not rebuilt), under the name the code calls: h is the 320x50 banner.
 */
public class e_2 {
    public static final e_2 h = new e_2(320, 50);
    public final int width, height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
