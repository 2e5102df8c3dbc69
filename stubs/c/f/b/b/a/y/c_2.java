// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: the listener told when the SDK has started.
package c.f.b.b.a.y;

public interface c_2 {
    void a(b_2 initializationStatus);
}
