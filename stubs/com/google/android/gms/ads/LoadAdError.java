// Stand-in for the Google Mobile Ads SDK (not served by any registry): the error a failed load
// reports. Every load here fails with code 3, "No fill" (the request was fine but no ad was
// returned).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
