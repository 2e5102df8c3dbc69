// Stand-in for the Facebook Audience Network SDK (not served by any registry): the events of an
// interstitial ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
