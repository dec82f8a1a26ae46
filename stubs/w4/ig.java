package w4;

/**
 * Stand-in for AdMob's client registry (not rebuilt), under the name the code calls: f.b is the
 * client factory.
 */
public class ig {
    public static final ig f = new ig();
    public final oc0 b = new oc0();
}
