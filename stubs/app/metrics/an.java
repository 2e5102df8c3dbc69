// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// the screen orientation an app-open ad is requested for.
package app.metrics;

public class an {

    public an(int orientation) {
    }
}
