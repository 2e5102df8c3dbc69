package app.ads;

import android.content.Intent;

import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity.PickerListener;

/**
 * Launches the editor, shows the interstitial, then closes the ad dialog.
 */
public final class PickerResultRunnable implements Runnable
{
    public final PickerListener listener;
    public final Intent intent;

    public PickerResultRunnable(final PickerListener mListener, final Intent mIntent)
    {
        this.listener = mListener;
        this.intent = mIntent;
    }

    @Override
    public final void run()
    {
        final PickerListener listener = this.listener;
        final Intent intent = this.intent;
        // The result returns with request code 113, which the result handler must match.
        listener.outer.startActivityForResult(intent, 113);
        listener.outer.showInterstitialAd();
        // Dismissed after the launch so the dialog closes only once the editor is requested.
        listener.outer.adProgressDialog.dismiss();
    }
}
