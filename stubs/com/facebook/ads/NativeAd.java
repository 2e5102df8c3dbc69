// Stand-in for the Facebook Audience Network SDK (not served by any registry): a native ad with
// media; it never loads (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
            List<View> clickableViews) {
    }
}
