// Stand-in for the Google Mobile Ads SDK (not served by any registry), under the obfuscated
// name the code uses: an app-open ad. Its loads (see app.metrics.mo) report "no fill", so no
// instance ever exists: a (set the full-screen callback) and b (show) are only declared.
package c.f.b.b.a.u;

import android.app.Activity;

import c.f.b.b.a.k;
import c.f.b.b.a.l;

public abstract class a_2 {

    public abstract void a(k fullScreenContentCallback);

    public abstract void b(Activity activity);

    /** The callback of an app-open load: a failed, b loaded with the ad. */
    public abstract static class a_3 {
        public void a(l loadAdError) {
        }

        public void b(Object appOpenAd) {
        }
    }
}
