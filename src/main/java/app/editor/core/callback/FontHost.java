package app.editor.core.callback;

/**
 * Marker for the host whose current text takes the font picked in the font wheel; the picker
 * casts it to the editor activity.
 */
public interface FontHost {
}
