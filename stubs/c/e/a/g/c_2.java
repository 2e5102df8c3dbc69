// Stand-in for the colour picker library (not served here): the dialog builder. It holds an
// AlertDialog builder (a) and the picker view (c_4); a() builds the dialog around the view.
package c.e.a.g;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class c_2 {
    public final AlertDialog.Builder a;
    public final ColorPickerView c_4;

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        c_4 = new ColorPickerView(context);
    }

    /** Sets the wheel type; 1 lays the colour steps on a circle, as this stand-in always does. */
    public c_2 e(int wheelType) {
        c_4.wheelType = wheelType;
        return this;
    }

    /** Builds the dialog showing the picker view. */
    public AlertDialog a() {
        a.setView(c_4);
        return a.create();
    }
}
