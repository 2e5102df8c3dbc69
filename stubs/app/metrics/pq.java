// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// what a native ad loader is built with: the ad listener its loads report to (none when made
// empty).
package app.metrics;

public class pq {
    km adListener;
}
