// Stand-in for the Facebook Audience Network SDK (not served by any registry): the events of a native
// (or native banner) ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
