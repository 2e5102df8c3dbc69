// Stand-in for the Google Mobile Ads SDK (not served by any registry): an interstitial ad; the
// same thing as the obfuscated c.f.b.b.a.a0.a_2, which holds its members. Every load reports
// "no fill", so no instance ever exists.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd extends c.f.b.b.a.a0.a_2 {
}
