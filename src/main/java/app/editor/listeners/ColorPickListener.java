/*
 * Positive-button callback for the color-wheel dialog: it applies only the last selected color to
 * the activity's current colorTarget and selected image through AppUtils.applyColor, and ignores
 * the full color array.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import app.util.AppUtils;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public final class ColorPickListener implements ColorPickerClickListener {
  public final EditPhotoActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {
    AppUtils.applyColor(this.activity.colorTarget, this.activity.selectedImage, lastSelectedColor);
  }

  public ColorPickListener(EditPhotoActivity activity) {
    this.activity = activity;
  }
}
