package app.metrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the small messages: each subclass answers the operations below through dispatch,
 * where the operation is one of the indexes handled by its switch on (method - 1).
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B> {
    /** dispatch index of the operation that makes a new builder. */
    public static final int NEW_BUILDER = 5;

    /** The default instance of each message class, as registered by its static initializer. */
    private static final Map<Class<?>, LiteMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> messageClass, LiteMessage<?, ?> defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    /** Runs the operation with the given index; unknown indexes yield null. */
    public abstract Object dispatch(int method, Object firstArg, Object secondArg);

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dispatch(NEW_BUILDER, null, null);
    }
}
