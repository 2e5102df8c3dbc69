// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: an ad listener; c is told a load failed.
package c.f.b.b.a;

public abstract class c_2 {
    public void c(l loadAdError) {
    }
}
