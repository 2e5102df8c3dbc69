// Stand-in for the Google Mobile Ads SDK (not served by any registry): the callback of a
// full-screen ad; the same thing as the obfuscated c.f.b.b.a.k. No ad is ever shown here, so
// none of its calls is made.
package com.google.android.gms.ads;

import c.f.b.b.a.k;

public abstract class FullScreenContentCallback extends k {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
