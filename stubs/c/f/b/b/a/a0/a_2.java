// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: an interstitial ad (the same ad as
// com.google.android.gms.ads.interstitial.InterstitialAd, which extends this). Loading one (a)
// reports "no fill" to the callback, posted to the main looper, so no instance ever exists:
// setting the full-screen callback (b, or setFullScreenContentCallback as the code also calls it)
// and showing (d) are only declared.
package c.f.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import c.f.b.b.a.f_2;
import c.f.b.b.a.k;
import c.f.b.b.a.l;

public abstract class a_2 {

    public static void a(Context context, String adUnitId, f_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new l(3, "No fill")));
    }

    public abstract void b(k fullScreenContentCallback);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void d(Activity activity);
}
