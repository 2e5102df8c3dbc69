// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad listener, told when
// a load fails.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
