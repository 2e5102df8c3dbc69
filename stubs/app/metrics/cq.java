// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// an ad request, made from its builder bq.
package app.metrics;

public class cq {

    public cq(bq builder) {
    }
}
