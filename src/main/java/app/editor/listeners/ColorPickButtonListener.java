/*
 * On click, builds and shows a circular color-wheel dialog from the ColorPicker library, building
 * a new dialog each time. OK passes the chosen color to a ColorPickListener for the same activity,
 * which applies it through AppUtils.applyColor. Cancel uses the shared NoOpDialogClick instance.
 */
package app.editor.listeners;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public final class ColorPickButtonListener implements View.OnClickListener {
  public final EditPhotoActivity activity;

  @Override
  public final void onClick(View v) {
    ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(activity);
    builder.setTitle("Select color");
    builder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE);
    builder.density(12);
    // A fresh listener per dialog, bound to the activity that owns this button.
    ColorPickListener colorListener = new ColorPickListener(activity);
    builder.setPositiveButton("OK", colorListener);
    NoOpDialogClick cancelListener = NoOpDialogClick.INSTANCE;
    builder.setNegativeButton("Cancel", cancelListener);
    builder.build().show();
  }

  public ColorPickButtonListener(EditPhotoActivity activity) {
    this.activity = activity;
  }
}
