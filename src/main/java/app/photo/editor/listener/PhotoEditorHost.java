package app.photo.editor.listener;

/**
 * Marker for the host the sticker sheet places its items on; the sheet casts it to the editor
 * activity.
 */
public interface PhotoEditorHost {
}
