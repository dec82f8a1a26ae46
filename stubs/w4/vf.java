package w4;

/**
 * Stand-in for AdMob's loader options (not rebuilt), under the name the code calls: a is the
 * default.
 */
public class vf {
    public static final vf a = new vf();
}
