/*
 * Stateless Cancel handler for the outline color picker, kept as one static instance that each
 * dialog can share.
 */
package app.editor.textstyle;

import android.content.DialogInterface;

public final class OutlineDialogDismissListener implements DialogInterface.OnClickListener {
    public static final OutlineDialogDismissListener instance = new OutlineDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dg, int which) {
        // Cancel keeps the current color; nothing is applied.
        int index = TextOutlineFragment.defaultIndex;
    }
}
