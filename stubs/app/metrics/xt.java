// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// wraps the options of a native ad request.
package app.metrics;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class xt {

    public xt(NativeAdOptions options) {
    }
}
