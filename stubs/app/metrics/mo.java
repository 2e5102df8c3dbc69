// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// the ad manager an app-open ad is requested through: l2 sets the orientation, u0 the load
// callback, and S sends the request, which reports "no fill" (code 3) to that callback,
// posted to the main looper.
package app.metrics;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class mo {
    private ah loadCallback;

    public void l2(an orientation) throws RemoteException {
    }

    public void u0(ah loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
    }

    public void S(cq request) throws RemoteException {
        final ah callback = loadCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.callback.onAdFailedToLoad(new LoadAdError(3, "No fill")));
        }
    }
}
