/*
 * Click handler for the start screen's album button. With a network, it shows the ad progress
 * dialog and defers opening the album; without one, it shows a recolored "No Internet Connection!"
 * snackbar offering the roaming settings.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.StartActivity;

public final class StartNetworkClickListener
  implements View.OnClickListener
{
  public final StartActivity activity;

  public StartNetworkClickListener(StartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (AppUtils.isNetworkConnected(activity.getApplicationContext()))
    {
      // The dialog is shown first so it covers the wait, and OpenAlbumRunnable dismisses it at the
      // end of its run.
      activity.adProgressDialog.show();
      // A Handler built here uses the calling thread's looper, so the runnable runs on the UI
      // thread after 1500 ms.
      new Handler().postDelayed(new OpenAlbumRunnable(activity), 1500L);
    }
    else
    {
      Snackbar snackbar = Snackbar.make(activity.coordinatorLayout, "No Internet Connection!", 0);
      snackbar.setAction("TURN ON", new StartRoamingSettingsClickListener(activity));
      int i = ContextCompat.getColor(activity, R.color.colorPrimary);
      ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(i);
      i = ContextCompat.getColor(activity, R.color.black);
      ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(i);
      snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
      snackbar.show();
    }
  }
}
