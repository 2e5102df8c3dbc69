// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// wraps the ad listener that a native ad loader tells when its load fails.
package app.metrics;

import c.f.b.b.a.c_2;

public class km {
    final c_2 listener;

    public km(c_2 listener) {
        this.listener = listener;
    }
}
