/*
 * Click handler for the album dialog's home button: it opens the start screen, finishes the album
 * activity and closes the dialog that holds the button.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welmero.infotech.janmashtami.activities.AlbumActivity;
import com.welmero.infotech.janmashtami.activities.StartActivity;

/*
  Click listener for navigate home button
 */
public final class HomeNavigateClickListener implements View.OnClickListener
{
    public final AlbumActivity activity;
    public final Dialog dialog;

    public HomeNavigateClickListener(final AlbumActivity mActivity, final Dialog mDialog)
    {
        this.activity = mActivity;
        this.dialog = mDialog;
    }

    @Override
    public final void onClick(final View view)
    {
        // The application context only builds the intent; the launch itself goes through the
        // activity.
        final Intent intent = new Intent(this.activity.getApplicationContext(), StartActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        // The dialog is dismissed last, after the new screen was started and the album activity
        // asked to finish.
        this.dialog.dismiss();
    }
}
