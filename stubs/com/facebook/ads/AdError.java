// Stand-in for the Facebook Audience Network SDK (not served by any registry): why an ad did not
// load; every load here ends with code 1001 "No fill".
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
