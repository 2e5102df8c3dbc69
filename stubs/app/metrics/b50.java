// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// wraps the listener told when a native ad has loaded. No native ad ever loads here, so the
// listener is not kept.
package app.metrics;

import com.google.android.gms.ads.nativead.NativeAd;

public class b50 {

    public b50(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
