/*
 * Handles OK in the outline color picker by setting the chosen color as the stroke color of the
 * activity's current text view.
 */
package app.editor.textstyle;

import android.content.DialogInterface;

import app.editor.main.style.OutlineStyleListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public final class OutlineColorListener implements ColorPickerClickListener {
    public final TextOutlineFragment fragment;

    @Override
    public final void onClick(DialogInterface dg, int color, Integer[] allColors) {
        OutlineStyleListener ref = fragment.outlineListener;
        // Skipped when no listener is set; otherwise the listener must be an EditPhotoActivity for
        // the cast to succeed.
        if (ref != null) {
            ((EditPhotoActivity)ref).currentTextView.setStrokeColor(color);
        }
    }

    public OutlineColorListener(TextOutlineFragment fragment) {
        this.fragment = fragment;
    }
}
