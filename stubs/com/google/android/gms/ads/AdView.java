// Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner ad view, used in
// layouts. A request gets no fill; the code sets no listener on the view, so there is nobody to
// tell, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
