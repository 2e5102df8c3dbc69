/*
 * Delayed task posted by the start screen's album button that opens the album screen, then closes
 * the start screen's ad progress dialog.
 */
package app.ads;

import android.content.Intent;

import com.welmero.infotech.janmashtami.activities.AlbumActivity;
import com.welmero.infotech.janmashtami.activities.StartActivity;

public final class OpenAlbumRunnable
  implements Runnable
{
  public final StartActivity activity;

  public OpenAlbumRunnable(StartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    StartActivity host = activity;
    host.startActivity(new Intent(host, AlbumActivity.class));
    // The interstitial is optional: a null or not yet loaded ad is skipped, and the dialog is
    // still dismissed.
    if ((host.interstitialAd != null) && (host.interstitialAd.isAdLoaded())) {
      activity.interstitialAd.show();
    }
    activity.adProgressDialog.dismiss();
  }
}
