// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// a native ad loader. Every load (h4) reports "no fill" (code 3) to the ad listener it was
// built with, posted to the main looper; one made from an empty pq tells nobody.
package app.metrics;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class oq {
    private final pq settings;

    public oq(pq settings) {
        this.settings = settings;
    }

    public void h4(cq request, int numberOfAds) throws RemoteException {
        final km adListener = settings.adListener;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> adListener.listener.onAdFailedToLoad(new LoadAdError(3, "No fill")));
        }
    }
}
