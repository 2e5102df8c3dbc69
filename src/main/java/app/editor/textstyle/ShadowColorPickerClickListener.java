package app.editor.textstyle;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Opens the shadow color picker dialog. It is built the same way as the highlight picker, but a
 * pick goes to the shadow color.
 */
public final class ShadowColorPickerClickListener implements View.OnClickListener {
    public final TextShadowFragment fragment;

    @Override
    public final void onClick(View view) {
        TextShadowFragment fragment = this.fragment;
        // Requires the fragment to be attached; the dialog uses its activity as context.
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        c.e.a.g.c_2 pickerBuilder = new c.e.a.g.c_2(activity);
        pickerBuilder.a.setTitle("Select color");
        pickerBuilder.e(1);
        pickerBuilder.c_4.setDensity(12);
        ShadowColorListener colorListener = new ShadowColorListener(fragment);
        AlertDialog.Builder dialogBuilder = pickerBuilder.a;
        // OK routes the picked color through the wrapper to ShadowColorListener.
        c.e.a.g.b_2 positiveListener = new c.e.a.g.b_2(pickerBuilder, colorListener);
        AlertDialog.Builder params = dialogBuilder;
        params.setPositiveButton("OK", positiveListener);
        ShadowDialogDismissListener cancelListener = ShadowDialogDismissListener.instance;
        params.setNegativeButton("Cancel", cancelListener);
        pickerBuilder.a().show();
    }

    public ShadowColorPickerClickListener(TextShadowFragment fragment) {
        this.fragment = fragment;
    }
}
