// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// the builder of a native ad loader: k3 adds the native ad listener, h1 sets the ad listener,
// w3 the options, b builds the loader (oq). Only the ad listener is kept, as it is the one a
// load tells.
package app.metrics;

import android.os.RemoteException;

public class io {
    private final pq settings = new pq();

    public void k3(b50 nativeAdListener) throws RemoteException {
    }

    public void h1(km adListener) throws RemoteException {
        settings.adListener = adListener;
    }

    public void w3(xt options) throws RemoteException {
    }

    public oq b() throws RemoteException {
        return new oq(settings);
    }
}
