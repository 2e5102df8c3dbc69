/*
 * Keeps the current work by closing the discard dialog without touching its activity.
 */
package app.dialog;

import android.view.View;

public class KeepClickListener implements View.OnClickListener {
    public final DiscardDialog dialog;

    public KeepClickListener(DiscardDialog discardDialog) {
        this.dialog = discardDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss(); //dismiss the dialog
    }
}
