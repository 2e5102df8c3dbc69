package app.editor.textstyle;

import android.view.View;

import androidx.appcompat.app.AlertController;

/**
 * Opens the outline color picker dialog. A pick becomes the stroke color of the current text view.
 */
public final class OutlineColorPickerClickListener implements View.OnClickListener {
    public final TextOutlineFragment fragment;

    @Override
    public final void onClick(View view) {
        TextOutlineFragment fragment = this.fragment;
        // Requires an attached fragment because the dialog is built on its activity.
        b.m.a.e_2 activity = fragment.d();
        c.e.a.g.c_2 pickerBuilder = new c.e.a.g.c_2(activity);
        pickerBuilder.a.a.d = "Select color";
        pickerBuilder.e(1);
        pickerBuilder.c_4.setDensity(12);
        OutlineColorListener colorListener = new OutlineColorListener(fragment);
        b.b.c.g_2.a_2 dialogBuilder = pickerBuilder.a;
        // OK delivers the chosen color through the wrapper to OutlineColorListener.
        c.e.a.g.b_2 positiveListener = new c.e.a.g.b_2(pickerBuilder, colorListener);
        AlertController.b_2 params = dialogBuilder.a;
        params.g = "OK";
        params.h = positiveListener;
        OutlineDialogDismissListener cancelListener = OutlineDialogDismissListener.instance;
        params.i = "Cancel";
        params.j = cancelListener;
        pickerBuilder.a().show();
    }

    public OutlineColorPickerClickListener(TextOutlineFragment fragment) {
        this.fragment = fragment;
    }
}
