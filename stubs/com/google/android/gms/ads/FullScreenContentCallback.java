// Stand-in for the Google Mobile Ads SDK (not served by any registry): the callback of a
// full-screen ad. No ad is ever shown here, so none of its calls is made.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
