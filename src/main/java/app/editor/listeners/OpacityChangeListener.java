/*
 * Swatch-adapter callback that applies a tapped color code to the activity's colorTarget and
 * selected image through AppUtils.applyColor, the same path the color-wheel dialog uses.
 */
package app.editor.listeners;

import app.util.AppUtils;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

import app.editor.main.adapter.ColorSwatchAdapter;

public final class OpacityChangeListener implements ColorSwatchAdapter.ColorSelectListener {
  public final EditPhotoActivity activity;

  @Override
  public final void onColorSelected(int colorCode) {
    AppUtils.applyColor(this.activity.colorTarget, this.activity.selectedImage, colorCode);
  }

  public OpacityChangeListener(EditPhotoActivity activity) {
    this.activity = activity;
  }
}
