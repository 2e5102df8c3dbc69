/*
 * Opens the shadow color picker when the shadow fragment's card is clicked. The circular-wheel
 * dialog is built on the host activity, with OK bound to a new ShadowColorListener and Cancel to
 * the shared ShadowDialogDismissListener.
 */
package app.editor.textstyle;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public final class ShadowColorPickerClickListener implements View.OnClickListener {
    public final TextShadowFragment fragment;

    @Override
    public final void onClick(View view) {
        TextShadowFragment fragment = this.fragment;
        // getActivity() supplies the dialog context, so the fragment must be attached when the
        // card is tapped.
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        ColorPickerDialogBuilder pickerBuilder = ColorPickerDialogBuilder.with(activity);
        pickerBuilder.setTitle("Select color");
        pickerBuilder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE);
        pickerBuilder.density(12);
        ShadowColorListener colorListener = new ShadowColorListener(fragment);
        // OK hands the picked color to ShadowColorListener.
        pickerBuilder.setPositiveButton("OK", colorListener);
        ShadowDialogDismissListener cancelListener = ShadowDialogDismissListener.instance;
        pickerBuilder.setNegativeButton("Cancel", cancelListener);
        // Each tap shows a newly built dialog.
        pickerBuilder.build().show();
    }

    public ShadowColorPickerClickListener(TextShadowFragment fragment) {
        this.fragment = fragment;
    }
}
