// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// the SDK's singleton (a) that turns a request into what is sent to the service; here the
// request is sent as built.
package app.metrics;

import android.content.Context;

public class rm {
    public static final rm a = new rm();

    public cq a(Context context, cq request) {
        return request;
    }
}
