// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: the initialization status handed to c_2; the code reads nothing from it.
package c.f.b.b.a.y;

public class b_2 {
}
