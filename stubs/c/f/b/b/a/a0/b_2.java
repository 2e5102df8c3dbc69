// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: the callback of an interstitial load (a failed, b loaded with the ad).
package c.f.b.b.a.a0;

import c.f.b.b.a.l;

public abstract class b_2 {
    public void a(l loadAdError) {
    }

    public void b(Object interstitialAd) {
    }
}
