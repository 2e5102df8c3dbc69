/*
 * Opens a color picker dialog when the highlight fragment's picker button is clicked. The dialog
 * has a circular wheel, sends OK to a new HighlightColorListener bound to the same fragment, and
 * sends Cancel to the shared HighlightDialogDismissListener.
 */
package app.editor.textstyle;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public final class HighlightColorPickerClickListener implements View.OnClickListener {
    public final TextHighlightFragment fragment;

    @Override
    public final void onClick(View view) {
        TextHighlightFragment fragment = this.fragment;
        // The fragment's host activity is the dialog's context, so the fragment must still be
        // attached when the click arrives.
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        ColorPickerDialogBuilder pickerBuilder = ColorPickerDialogBuilder.with(activity);
        pickerBuilder.setTitle("Select color");
        pickerBuilder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE);
        pickerBuilder.density(12);
        HighlightColorListener colorListener = new HighlightColorListener(fragment);
        // OK hands the picked color to the highlight listener.
        pickerBuilder.setPositiveButton("OK", colorListener);
        HighlightDialogDismissListener cancelListener = HighlightDialogDismissListener.instance;
        pickerBuilder.setNegativeButton("Cancel", cancelListener);
        // Each click builds and shows a fresh dialog.
        pickerBuilder.build().show();
    }

    public HighlightColorPickerClickListener(TextHighlightFragment fragment) {
        this.fragment = fragment;
    }
}
