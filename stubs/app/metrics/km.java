// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// wraps the ad listener that a native ad loader tells when its load fails.
package app.metrics;

import com.google.android.gms.ads.AdListener;

public class km {
    final AdListener listener;

    public km(AdListener listener) {
        this.listener = listener;
    }
}
