package app.editor.textstyle;

import android.view.View;

import androidx.appcompat.app.AlertController;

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
        b.m.a.e_2 activity = fragment.d();
        c.e.a.g.c_2 pickerBuilder = new c.e.a.g.c_2(activity);
        pickerBuilder.a.a.d = "Select color";
        pickerBuilder.e(1);
        pickerBuilder.c_4.setDensity(12);
        ShadowColorListener colorListener = new ShadowColorListener(fragment);
        b.b.c.g_2.a_2 dialogBuilder = pickerBuilder.a;
        // OK routes the picked color through the wrapper to ShadowColorListener.
        c.e.a.g.b_2 positiveListener = new c.e.a.g.b_2(pickerBuilder, colorListener);
        AlertController.b_2 params = dialogBuilder.a;
        params.g = "OK";
        params.h = positiveListener;
        ShadowDialogDismissListener cancelListener = ShadowDialogDismissListener.instance;
        params.i = "Cancel";
        params.j = cancelListener;
        pickerBuilder.a().show();
    }

    public ShadowColorPickerClickListener(TextShadowFragment fragment) {
        this.fragment = fragment;
    }
}
