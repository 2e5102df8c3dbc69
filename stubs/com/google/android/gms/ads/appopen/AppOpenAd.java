// Stand-in for the Google Mobile Ads SDK (not served by any registry): an app-open ad. Its loads
// (see app.metrics.mo) report "no fill", so no instance ever exists: setting the full-screen
// callback and showing are only declared.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /** The callback of an app-open load. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }
    }
}
