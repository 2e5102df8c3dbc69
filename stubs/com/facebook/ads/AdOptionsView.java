// Stand-in for the Facebook Audience Network SDK (not served by any registry): the ad choices icon of
// a native ad; a plain, empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
