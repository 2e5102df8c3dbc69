// Stand-in for the Facebook Audience Network SDK (not served by any registry): starting the SDK
// does nothing, as there is no ad service to reach.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
