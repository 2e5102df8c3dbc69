// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: an ad request, made from its builder a_2.
package c.f.b.b.a;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
