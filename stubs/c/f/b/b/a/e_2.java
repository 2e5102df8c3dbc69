// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: an ad loader, holding the loader (c_4), the request factory (a) and the
// context (b) that the code reads to send a request.
package c.f.b.b.a;

import android.content.Context;

import app.metrics.oq;
import app.metrics.rm;

public class e_2 {
    public final Context b;
    public final oq c_4;
    public final rm a;

    public e_2(Context context, oq loader, rm requestFactory) {
        this.b = context;
        this.c_4 = loader;
        this.a = requestFactory;
    }
}
