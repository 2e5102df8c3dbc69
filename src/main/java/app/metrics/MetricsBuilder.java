package app.metrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of a Metrics message; it starts from the given message, or from the default instance
 * when given null.
 */
public final class MetricsBuilder extends GeneratedMessageLite.Builder<Metrics, MetricsBuilder> implements MessageLiteOrBuilder {

    public MetricsBuilder(Metrics prototype) {
        // Null falls back to the default instance, so the builder always starts from a message.
        super(prototype != null ? prototype : Metrics.getDefaultInstance());
    }
}
