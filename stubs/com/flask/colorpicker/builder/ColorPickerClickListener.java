// Stand-in for the colour picker library (com.flask.colorpicker, not served here): the listener
// OK hands the chosen colour to.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    /** The chosen colour and all colours the picker offered. */
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
