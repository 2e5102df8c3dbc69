/*
 * Handles OK in the shadow color picker by passing the chosen color to the activity's
 * setShadowColor, the same call the shadow fragment's onColorSelected makes.
 */
package app.editor.textstyle;

import android.content.DialogInterface;

import app.editor.main.style.ShadowStyleListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class ShadowColorListener implements ColorPickerClickListener {
    public final TextShadowFragment fragment;

    @Override
    public void onClick(DialogInterface dg, int color, Integer[] allColors) {
        ShadowStyleListener ref = fragment.shadowListener;
        // Without a shadow listener the pick is ignored.
        if (ref != null) {
            ((EditPhotoActivity) ref).setShadowColor(color);
        }

    }

    public ShadowColorListener(TextShadowFragment fragment) {
        this.fragment = fragment;
    }
}
