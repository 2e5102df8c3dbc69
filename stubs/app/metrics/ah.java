// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// wraps the callback of an app-open load for its ad unit.
package app.metrics;

import c.f.b.b.a.u.a_2;

public class ah {
    final a_2.a_3 callback;

    public ah(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
