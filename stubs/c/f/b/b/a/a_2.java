// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: an ad error (code and message).
package c.f.b.b.a;

public class a_2 {
    private final int code;
    private final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
