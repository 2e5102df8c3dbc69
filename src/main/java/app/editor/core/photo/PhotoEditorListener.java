package app.editor.core.photo;

import com.talrivo.photoeditor.photoeditor.PhotoEditorView;

/**
 * Links the photo back to the editor view that stacks it under the overlays.
 */
public class PhotoEditorListener {
    public final PhotoEditorView editorView;

    /**
     * The link is fixed once here and cannot be pointed at another editor view.
     */
    public PhotoEditorListener(PhotoEditorView editorView) {
        this.editorView = editorView;
    }
}
