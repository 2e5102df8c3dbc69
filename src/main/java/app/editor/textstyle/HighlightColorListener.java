/*
 * Handles the OK button of the highlight color picker: the chosen color goes to the fragment's
 * highlight listener, cast to EditPhotoActivity, through setHighlightColor.
 */
package app.editor.textstyle;

import android.content.DialogInterface;

import app.editor.main.style.HighlightStyleListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public final class HighlightColorListener implements ColorPickerClickListener {
    public final TextHighlightFragment fragment;

    @Override
    public final void onClick(DialogInterface dg, int color, Integer[] allColors) {
        HighlightStyleListener ref = fragment.highlightListener;
        // With no listener attached, the picked color is dropped.
        if (ref != null) {
            ((EditPhotoActivity)ref).setHighlightColor(color);
        }
    }

    public HighlightColorListener(TextHighlightFragment fragment) {
        this.fragment = fragment;
    }
}
