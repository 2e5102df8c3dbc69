/*
 * Stateless Cancel handler for the highlight color picker, exposed as one static instance so each
 * dialog can share it instead of creating its own.
 */
package app.editor.textstyle;

import android.content.DialogInterface;

public final class HighlightDialogDismissListener implements DialogInterface.OnClickListener {
    public static final HighlightDialogDismissListener instance = new HighlightDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dg, int which) {
        // Cancel keeps the current color; nothing is applied.
        int index = TextHighlightFragment.defaultIndex;
    }
}
