// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// the client the SDK talks to its service through (rn.a.c).
package app.metrics;

public class pn {
}
