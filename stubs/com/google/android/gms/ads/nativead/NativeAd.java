// Stand-in for the Google Mobile Ads SDK (not served by any registry): a Google native ad and
// the listener told when one has loaded. Every native load here reports "no fill", so no
// instance ever exists and the listener is never called.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
