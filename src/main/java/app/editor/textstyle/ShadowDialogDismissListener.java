/*
 * Stateless Cancel handler for the shadow color picker, held as one static instance shared by each
 * dialog that uses it.
 */
package app.editor.textstyle;

import android.content.DialogInterface;

public final class ShadowDialogDismissListener implements DialogInterface.OnClickListener {
    public static final ShadowDialogDismissListener instance = new ShadowDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dg, int which) {
        // Cancel keeps the current color; nothing is applied.
        int index = TextShadowFragment.defaultIndex;
    }
}
