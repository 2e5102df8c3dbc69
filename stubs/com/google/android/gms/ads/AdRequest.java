// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request; the same
// thing as the obfuscated c.f.b.b.a.f_2, with its builder.
package com.google.android.gms.ads;

import c.f.b.b.a.f_2;

public class AdRequest extends f_2 {

    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
