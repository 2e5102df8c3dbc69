// Stand-in for the Google Mobile Ads SDK (not served by any registry): the options of a native ad
// request, made from its builder (the code sets none).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    private NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
