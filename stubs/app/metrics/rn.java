// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// the SDK's singleton (a), holding its client (c).
package app.metrics;

public class rn {
    public static final rn a = new rn();

    public final pn c = new pn();
}
