// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad loader, holding the
// context, the loader and the request factory that the code reads to send a request.
package com.google.android.gms.ads;

import android.content.Context;

import app.metrics.oq;
import app.metrics.rm;

public class AdLoader {
    public final Context context;
    public final oq loader;
    public final rm requestFactory;

    public AdLoader(Context context, oq loader, rm requestFactory) {
        this.context = context;
        this.loader = loader;
        this.requestFactory = requestFactory;
    }
}
