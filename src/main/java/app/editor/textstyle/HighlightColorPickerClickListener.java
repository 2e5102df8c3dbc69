package app.editor.textstyle;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Opens the highlight color picker dialog with OK and Cancel buttons.
 */
public final class HighlightColorPickerClickListener implements View.OnClickListener {
    public final TextHighlightFragment fragment;

    @Override
    public final void onClick(View view) {
        TextHighlightFragment fragment = this.fragment;
        // The dialog is built on the fragment's activity, so the fragment must be attached when
        // the button is clicked.
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        c.e.a.g.c_2 pickerBuilder = new c.e.a.g.c_2(activity);
        pickerBuilder.a.setTitle("Select color");
        pickerBuilder.e(1);
        // Density 12 sets how many color steps the picker wheel offers.
        pickerBuilder.c_4.setDensity(12);
        HighlightColorListener colorListener = new HighlightColorListener(fragment);
        AlertDialog.Builder dialogBuilder = pickerBuilder.a;
        // OK goes through this wrapper, which hands the picked color to the highlight listener.
        c.e.a.g.b_2 positiveListener = new c.e.a.g.b_2(pickerBuilder, colorListener);
        AlertDialog.Builder params = dialogBuilder;
        params.setPositiveButton("OK", positiveListener);
        HighlightDialogDismissListener cancelListener = HighlightDialogDismissListener.instance;
        params.setNegativeButton("Cancel", cancelListener);
        pickerBuilder.a().show();
    }

    public HighlightColorPickerClickListener(TextHighlightFragment fragment) {
        this.fragment = fragment;
    }
}
