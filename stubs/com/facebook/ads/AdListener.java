// Stand-in for the Facebook Audience Network SDK (not served by any registry): the events every ad
// reports; the loads here only ever report onError.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
