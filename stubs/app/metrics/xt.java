// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// wraps the options of a native ad request.
package app.metrics;

import c.f.b.b.a.v.d_2;

public class xt {

    public xt(d_2 options) {
    }
}
