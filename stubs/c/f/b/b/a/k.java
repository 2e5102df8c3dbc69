// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: the callback of a full-screen ad (a dismissed, b failed to show, c
// impression, d shown). No ad is ever shown here, so none of them is called.
package c.f.b.b.a;

public abstract class k {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
