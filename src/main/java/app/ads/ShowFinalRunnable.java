/*
 * Runs once a video is saved: opens the final screen with the file's URI under the VIDEO extra,
 * shows whichever interstitial is ready, then closes the success dialog.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;

import com.welmero.infotech.janmashtami.activities.FinalActivity;

import java.io.File;

public final class ShowFinalRunnable implements Runnable
{
    public final VideoSaveHandler parent;
    public final File file;

    public ShowFinalRunnable(final VideoSaveHandler mParent, final File mFile)
    {
        this.parent = mParent;
        this.file = mFile;
    }

    @Override
    public final void run()
    {
        final VideoSaveHandler handler = this.parent;
        final File file = this.file;
        final Intent intent = new Intent(handler.activity, FinalActivity.class);
        // Uri.fromFile gives a file scheme URI pointing at the saved output.
        intent.putExtra("VIDEO", Uri.fromFile(file));
        handler.activity.startActivity(intent);

        // The interstitial takes priority; the Google interstitial is used only if no interstitial is
        // loaded.
        if (handler.activity.fbinterstitialAd != null && handler.activity.fbinterstitialAd.isAdLoaded())
        {
            handler.activity.fbinterstitialAd.show();
        } else if (handler.activity.adMobInterstitial != null)
        {
            // Null when the Google interstitial failed to load, since MovieAdLoadCallback clears
            // the field; if neither ad is ready, none is shown.
            handler.activity.adMobInterstitial.show(handler.activity);
        }

        // Closed last, after the final screen and any interstitial were started.
        handler.activity.successDialog.dismiss();
    }
}
