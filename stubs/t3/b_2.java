package t3;

/**
 * Stand-in for AdMob's ad listener (not rebuilt), under the name the code calls: c failed to load,
 * e loaded; b, d, f and u are the other events.
 */
public abstract class b_2 {
    public void b() {
    }

    public void c(com.google.android.gms.ads.e_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void u() {
    }
}
