package app.metrics;

/**
 * Describes how a message lays out its fields: its default instance, the encoded layout and the
 * field names.
 */
public final class FieldLayoutInfo {
    public final ReadableMessage defaultInstance;
    public final String info;
    public final Object[] fields;

    public FieldLayoutInfo(ReadableMessage defaultInstance, String info, Object[] fields) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.fields = fields;
    }
}
