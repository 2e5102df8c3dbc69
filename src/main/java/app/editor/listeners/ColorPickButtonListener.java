package app.editor.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public final class ColorPickButtonListener implements View.OnClickListener {
  public final EditPhotoActivity activity;

  @Override
  public final void onClick(View v) {
    // Configures the picker builder, then wires OK to pass the chosen color to ColorPickListener
    // and Cancel to a listener that does nothing.
    c.e.a.g.c_2 builder = new c.e.a.g.c_2(activity);
    builder.a.a.d = "Select color";
    builder.e(1);
    builder.c_4.setDensity(12);
    ColorPickListener colorListener = new ColorPickListener(activity);
    b.b.c.g_2.a_2 dialogBuilder = builder.a;
    c.e.a.g.b_2 positiveListener = new c.e.a.g.b_2(builder, colorListener);
    AlertController.b_2 params = dialogBuilder.a;
    params.g = "OK";
    params.h = positiveListener;
    NoOpDialogClick cancelListener = NoOpDialogClick.INSTANCE;
    params.i = "Cancel";
    params.j = cancelListener;
    builder.a().show();
  }

  public ColorPickButtonListener(EditPhotoActivity activity) {
    this.activity = activity;
  }
}
