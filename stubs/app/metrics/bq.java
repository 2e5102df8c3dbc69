// Stand-in for the Google Mobile Ads SDK (not served by any registry), internals the code inlines, under their obfuscated name:
// the builder of an ad request; d holds the test device ids.
package app.metrics;

import java.util.HashSet;
import java.util.Set;

public class bq {
    public final Set<String> d = new HashSet<>();
}
