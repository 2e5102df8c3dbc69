package app.ads;

import android.content.Intent;
import android.os.Bundle;

import com.welmero.infotech.janmashtami.activities.MovieActivity;
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;

/**
 * Opens the movie screen with the selected photos and then closes the loading and ad dialogs.
 */
public final class OpenMovieRunnable
  implements Runnable
{
  public final SelectedPhotoActivity activity;

  public OpenMovieRunnable(SelectedPhotoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    Intent intent = new Intent(activity, MovieActivity.class);
    Bundle bundle = new Bundle();
    // The receiving screen reads the list under the key "PHOTO".
    bundle.putStringArrayList("PHOTO", activity.photoPaths);

    intent.putExtras(bundle);
    activity.startActivity(intent);

    activity.showInterstitialAd();

    // The dialogs are dismissed only after the new activity has been started.
    activity.loadingDialog.dismiss();
    activity.adProgressDialog.dismiss();
  }
}
