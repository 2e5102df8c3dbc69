package app.editor.main.style;

/**
 * Marker for the host of the text format panel; the panel casts it to the editor activity.
 */
public interface TextStyleListener {
}
