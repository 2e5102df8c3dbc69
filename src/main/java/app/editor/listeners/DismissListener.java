/*
 * Runs when a dialog closes. It hides the soft keyboard for whichever view in the activity holds
 * focus, then, if the tool layout is visible, selects the first tab of the activity's tab layout.
 */
package app.editor.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final EditPhotoActivity activity;

    public DismissListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        View currentFocus = this.activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so the
        // keyboard step is skipped.
        if (currentFocus != null) {
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        RelativeLayout toolLayout = this.activity.toolLayout;
        // A null tool layout, or one that is hidden or gone, leaves the current tab selection as
        // it is.
        if (toolLayout != null && toolLayout.getVisibility() == View.VISIBLE) {
            this.activity.tabLayout.getTabAt(0).select();
        }
    }
}
