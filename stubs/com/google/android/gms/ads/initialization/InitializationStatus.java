// Stand-in for the Google Mobile Ads SDK (not served by any registry): the initialization status
// handed to the listener; the code reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
