// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request, made from
// its builder.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
