// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: the options of a native ad request, made from its builder a_2 (the code
// sets none).
package c.f.b.b.a.v;

public class d_2 {

    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
