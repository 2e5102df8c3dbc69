package app.editor.textstyle;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Opens the outline color picker dialog. A pick becomes the stroke color of the current text view.
 */
public final class OutlineColorPickerClickListener implements View.OnClickListener {
    public final TextOutlineFragment fragment;

    @Override
    public final void onClick(View view) {
        TextOutlineFragment fragment = this.fragment;
        // Requires an attached fragment because the dialog is built on its activity.
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        c.e.a.g.c_2 pickerBuilder = new c.e.a.g.c_2(activity);
        pickerBuilder.a.setTitle("Select color");
        pickerBuilder.e(1);
        pickerBuilder.c_4.setDensity(12);
        OutlineColorListener colorListener = new OutlineColorListener(fragment);
        AlertDialog.Builder dialogBuilder = pickerBuilder.a;
        // OK delivers the chosen color through the wrapper to OutlineColorListener.
        c.e.a.g.b_2 positiveListener = new c.e.a.g.b_2(pickerBuilder, colorListener);
        AlertDialog.Builder params = dialogBuilder;
        params.setPositiveButton("OK", positiveListener);
        OutlineDialogDismissListener cancelListener = OutlineDialogDismissListener.instance;
        params.setNegativeButton("Cancel", cancelListener);
        pickerBuilder.a().show();
    }

    public OutlineColorPickerClickListener(TextOutlineFragment fragment) {
        this.fragment = fragment;
    }
}
