// Stand-in for the Facebook Audience Network SDK (not served by any registry): the view that shows a
// native ad's image or icon; a plain FrameLayout, as no ad ever has media.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
