/*
 * Opens the outline color picker when its view is clicked. The circular-wheel dialog sends OK to a
 * new OutlineColorListener for the same fragment and sends Cancel to the shared
 * OutlineDialogDismissListener.
 */
package app.editor.textstyle;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public final class OutlineColorPickerClickListener implements View.OnClickListener {
    public final TextOutlineFragment fragment;

    @Override
    public final void onClick(View view) {
        TextOutlineFragment fragment = this.fragment;
        // The dialog uses the fragment's host activity as context, so the fragment must be
        // attached at click time.
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        ColorPickerDialogBuilder pickerBuilder = ColorPickerDialogBuilder.with(activity);
        pickerBuilder.setTitle("Select color");
        pickerBuilder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE);
        pickerBuilder.density(12);
        OutlineColorListener colorListener = new OutlineColorListener(fragment);
        // OK delivers the chosen color to OutlineColorListener.
        pickerBuilder.setPositiveButton("OK", colorListener);
        OutlineDialogDismissListener cancelListener = OutlineDialogDismissListener.instance;
        pickerBuilder.setNegativeButton("Cancel", cancelListener);
        // A new dialog is built on every click.
        pickerBuilder.build().show();
    }

    public OutlineColorPickerClickListener(TextOutlineFragment fragment) {
        this.fragment = fragment;
    }
}
