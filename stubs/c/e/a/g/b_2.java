// Stand-in for the colour picker library (not served here): the OK button's click listener,
// which reads the picker view's chosen colour and hands it to the app's listener.
package c.e.a.g;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
    public final c_2 builder;
    public final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(dialog, builder.c_4.getSelectedColor(), builder.c_4.getAllColors());
    }
}
