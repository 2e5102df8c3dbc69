// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// makes the native ad loader builder (io) for an ad unit.
package app.metrics;

import android.content.Context;

public class mn {

    public mn(pn client, Context context, String adUnitId, y10 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new io();
    }
}
