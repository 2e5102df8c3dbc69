// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// an ad size; d is the size of an app-open ad.
package app.metrics;

public class sm {

    public static sm d() {
        return new sm();
    }
}
