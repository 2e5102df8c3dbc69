// Stand-in for the Google Mobile Ads SDK (not served by any registry): the callback of an
// interstitial load. No ad ever loads here, so onAdLoaded is never called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
