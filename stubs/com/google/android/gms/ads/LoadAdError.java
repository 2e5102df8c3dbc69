// Stand-in for the Google Mobile Ads SDK (not served by any registry): the error a failed load
// reports; the loads here report it as the obfuscated c.f.b.b.a.l, which extends this.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
