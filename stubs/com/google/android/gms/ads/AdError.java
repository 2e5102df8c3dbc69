// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad error; the same
// thing as the obfuscated c.f.b.b.a.a_2 the code also names.
package com.google.android.gms.ads;

public class AdError extends c.f.b.b.a.a_2 {

    public AdError(int code, String message) {
        super(code, message);
    }
}
