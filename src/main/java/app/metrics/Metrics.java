package app.metrics;

public final class Metrics extends LiteMessage<Metrics, MetricsBuilder> implements ReadableMessage {
    private static final Metrics DEFAULT_INSTANCE;
    // Presence bits: 1 = hardMask, 2 = softMask, 4 = sensitiveField.
    private int bitFlags;
    private int hardMask;
    private int softMask;
    private int sensitiveField;

    public Metrics() {
    }

    public static void setHardMask(Metrics metrics, int value) {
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
        return (MetricsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Selects the requested operation by its index; unknown indexes yield null.
    @Override
    public final Object dispatch(int method, Object firstArg, Object secondArg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
                
            case 2:
            	Object[] fields = new Object[]{"", "", "", ""};
                return new FieldLayoutInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Metrics();
            case 4:
                return new MetricsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        Metrics metrics = new Metrics();
        DEFAULT_INSTANCE = metrics;
        LiteMessage.registerDefault(Metrics.class, metrics);
    }
}
