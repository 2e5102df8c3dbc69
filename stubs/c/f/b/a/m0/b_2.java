// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code calls: h checks a reference is not null, n starts the SDK and tells the
// listener its (empty) initialization status, posted to the main looper.
package c.f.b.a.m0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.b.a.y.c_2;

public final class b_2 {
    private b_2() {
    }

    public static <T> T h(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void n(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.a(new c.f.b.b.a.y.b_2()));
    }
}
