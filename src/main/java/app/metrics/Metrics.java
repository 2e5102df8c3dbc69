/*
 * Holds three int fields in a protobuf-lite message, with static setters that mark each field's
 * presence in bitFlags as they store its value. A single default instance is built and registered
 * in the static initializer, and getDefaultInstance, newBuilder and dynamicMethod all return or
 * build from it.
 */
package app.metrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metrics extends GeneratedMessageLite<Metrics, MetricsBuilder> implements MessageLiteOrBuilder {
    private static final Metrics DEFAULT_INSTANCE;
    // Presence bits: 1 = hardMask, 2 = softMask, 4 = sensitiveField.
    private int bitFlags;
    private int hardMask;
    private int softMask;
    private int sensitiveField;

    public Metrics() {
    }

    public static void setHardMask(Metrics metrics, int value) {
        // Presence is set even when the value is zero, so setHardMask(m, 0) still leaves bitFlags
        // at 1.
        metrics.bitFlags |= 1;
        metrics.hardMask = value;
    }

    public static void setSoftMask(Metrics metrics, int value) {
        metrics.bitFlags |= 2;
        metrics.softMask = value;
    }

    public static void setSensitiveField(Metrics metrics, int value) {
        metrics.bitFlags |= 4;
        metrics.sensitiveField = value;
    }

    public static Metrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the requested operation; the others yield null.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 whatever presence bits are set, so every instance counts as
                // initialized.
                return (byte) 1;
                
            case BUILD_MESSAGE_INFO:
            	Object[] fields = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case NEW_MUTABLE_INSTANCE:
                return new Metrics();
            case NEW_BUILDER:
                return new MetricsBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        Metrics metrics = new Metrics();
        DEFAULT_INSTANCE = metrics;
        // Registration lets the protobuf runtime look up the default instance by the Metrics
        // class.
        GeneratedMessageLite.registerDefaultInstance(Metrics.class, metrics);
    }
}
