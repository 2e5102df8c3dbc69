// Stand-in for the Google Mobile Ads SDK (not served by any registry): the callback of an
// interstitial load; the same thing as the obfuscated c.f.b.b.a.a0.b_2, whose failure call a
// is passed on to onAdFailedToLoad. No ad ever loads here, so onAdLoaded is never called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

import c.f.b.b.a.a0.b_2;
import c.f.b.b.a.l;

public abstract class InterstitialAdLoadCallback extends b_2 {

    @Override
    public void a(l loadAdError) {
        onAdFailedToLoad(loadAdError);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
