package app.metrics;

/**
 * A message whose field values can be read; the messages built on LiteMessage are these.
 */
public interface ReadableMessage {
}
