// Stand-in for the Facebook Audience Network SDK (not served by any registry): the container a native
// ad is laid out in; a plain FrameLayout, as no ad is ever put in it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
