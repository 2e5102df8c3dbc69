/*
 * Click handler for the album dialog's rate-us button: it stores is_rateus_shown as true, attaches
 * a ReviewFlowListener to the activity's review task and closes the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.prefs.PrefStore;
import com.welmero.infotech.janmashtami.activities.AlbumActivity;

/*
  Click listener for rate us button
 */
public final class RateUsClickListener implements View.OnClickListener
{
    public final AlbumActivity activity;
    public final Dialog dialog;

    public RateUsClickListener(final AlbumActivity mActivity, final Dialog mDialog)
    {
        this.activity = mActivity;
        this.dialog = mDialog;
    }

    @Override
    public final void onClick(final View view)
    {
        final PrefStore prefStore = PrefStore.getInstance(activity);
        prefStore.editor.putBoolean("is_rateus_shown", true);
        // commit writes synchronously, so the flag is saved before the listener is attached and
        // the dialog closes.
        prefStore.editor.commit();
        activity.reviewManager.addOnCompleteListener(new ReviewFlowListener(activity));
        dialog.dismiss();
    }
}
