// Stand-in for Google Play services' base library (not served by any registry), which the ad SDK
// calls: checkNotNull rejects a null reference with the given message.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
