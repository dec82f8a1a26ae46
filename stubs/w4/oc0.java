package w4;

/**
 * Stand-in for AdMob's client factory (not rebuilt), under the name the code calls.
 */
public class oc0 {
}
