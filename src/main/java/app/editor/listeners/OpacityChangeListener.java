package app.editor.listeners;

import com.google.android.material.R$style;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

import app.editor.adapters.ColorSwatchAdapter;

public final class OpacityChangeListener implements ColorSwatchAdapter.ColorSelectListener {
  public final EditPhotoActivity activity;

  @Override
  public final void onColorSelected(int colorCode) {
    R$style.f(this.activity.colorTarget, this.activity.selectedImage, colorCode);
  }

  public OpacityChangeListener(EditPhotoActivity activity) {
    this.activity = activity;
  }
}
