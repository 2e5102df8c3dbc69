package app.editor.core.photo;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo at the bottom of the editor view; the tune filter is set on it.
 */
public class PhotoSourceView extends AppCompatImageView {
    /** The editor view this photo belongs to, set by that view. */
    public PhotoEditorListener listener;

    /**
     * There is only the code constructor, so this view cannot be inflated from a layout; the
     * listener is set afterwards.
     */
    public PhotoSourceView(Context context) {
        super(context);
    }
}
