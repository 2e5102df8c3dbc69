// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: the error a failed load reports. Every load here fails with code 3,
// "No fill" (the request was fine but no ad was returned).
package c.f.b.b.a;

import com.google.android.gms.ads.LoadAdError;

public class l extends LoadAdError {

    public l(int code, String message) {
        super(code, message);
    }
}
