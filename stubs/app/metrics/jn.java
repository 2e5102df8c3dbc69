// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// makes the ad manager (mo) for an app-open ad unit.
package app.metrics;

import android.content.Context;

public class jn {

    public jn(pn client, Context context, sm adSize, String adUnitId, y10 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new mo();
    }
}
