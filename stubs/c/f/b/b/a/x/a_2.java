// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code calls: the SDK's log (c3 warns, O2 and j3 report errors).
package c.f.b.b.a.x;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "Ads";

    private a_2() {
    }

    public static void c3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void O2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void j3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
