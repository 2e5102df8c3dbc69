package app.editor.main.style;

/**
 * Marker for the host of the text highlight panel; the panel casts it to the editor activity.
 */
public interface HighlightStyleListener {
}
