// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// wraps the callback of an app-open load for its ad unit.
package app.metrics;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ah {
    final AppOpenAd.AppOpenAdLoadCallback callback;

    public ah(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }
}
