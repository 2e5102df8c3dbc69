package app.metrics;

/**
 * Builder of a Metrics message; it starts from the given message, or from the default instance
 * when given null.
 */
public final class MetricsBuilder {
    public final Metrics prototype;

    public MetricsBuilder(Metrics prototype) {
        this.prototype = prototype != null ? prototype : Metrics.getDefaultInstance();
    }
}
