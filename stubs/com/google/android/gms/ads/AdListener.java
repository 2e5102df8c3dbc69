// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad listener; the
// same thing as the obfuscated c.f.b.b.a.c_2, whose failure call c is passed on to
// onAdFailedToLoad.
package com.google.android.gms.ads;

import c.f.b.b.a.c_2;
import c.f.b.b.a.l;

public abstract class AdListener extends c_2 {

    @Override
    public void c(l loadAdError) {
        onAdFailedToLoad(loadAdError);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
