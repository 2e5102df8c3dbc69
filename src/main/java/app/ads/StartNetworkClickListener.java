package app.ads;

import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.R$style;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.StartActivity;

/**
 * When the network check passes, opens the album after a short delay; otherwise shows a Snackbar
 * offering network settings.
 */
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
    if (R$style.U(activity.getApplicationContext()))
    {
      activity.loadingDialog.show();
      // The 1500 ms delay keeps the loading dialog on screen before the album opens.
      new Handler().postDelayed(new OpenAlbumRunnable(activity), 1500L);
    }
    else
    {
      // 0 is the Snackbar short duration.
      Snackbar snackbar = Snackbar.make(activity.rootView, "No Internet Connection!", 0);
      snackbar.setAction("TURN ON", new StartRoamingSettingsClickListener(activity));
      int i = ContextCompat.getColor(activity, R.color.colorPrimary);
      ((SnackbarContentLayout)snackbar.g.getChildAt(0)).getActionView().setTextColor(i);
      i = ContextCompat.getColor(activity, R.color.black);
      ((SnackbarContentLayout)snackbar.g.getChildAt(0)).getMessageView().setTextColor(i);
      snackbar.g.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
      snackbar.l();
    }
  }
}
