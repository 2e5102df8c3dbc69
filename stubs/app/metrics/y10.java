// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// the creator of mediation adapters a request may use.
package app.metrics;

public class y10 {
}
