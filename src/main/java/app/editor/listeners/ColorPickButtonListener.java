package app.editor.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public final class ColorPickButtonListener implements View.OnClickListener {
  public final EditPhotoActivity activity;

  @Override
  public final void onClick(View v) {
    // Configures the picker builder, then wires OK to pass the chosen color to ColorPickListener
    // and Cancel to a listener that does nothing.
    c.e.a.g.c_2 builder = new c.e.a.g.c_2(activity);
    builder.a.setTitle("Select color");
    builder.e(1);
    builder.c_4.setDensity(12);
    ColorPickListener colorListener = new ColorPickListener(activity);
    AlertDialog.Builder dialogBuilder = builder.a;
    c.e.a.g.b_2 positiveListener = new c.e.a.g.b_2(builder, colorListener);
    AlertDialog.Builder params = dialogBuilder;
    params.setPositiveButton("OK", positiveListener);
    NoOpDialogClick cancelListener = NoOpDialogClick.INSTANCE;
    params.setNegativeButton("Cancel", cancelListener);
    builder.a().show();
  }

  public ColorPickButtonListener(EditPhotoActivity activity) {
    this.activity = activity;
  }
}
