package app.ads;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.R$style;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;
import com.welmero.infotech.janmashtami.activities.StartActivity;

/**
 * Opens the photo selection screen only when the network check passes.
 */
public final class OpenPhotoClickListener
  implements View.OnClickListener
{
  public final StartActivity activity;

  public OpenPhotoClickListener(StartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (R$style.U(activity.getApplicationContext()))
    {
      activity.startActivity(new Intent(activity, SelectedPhotoActivity.class));
    }
    else
    {
      Snackbar snackbar = Snackbar.make(activity.rootView, "No Internet Connection!", 0);
      // The Snackbar colours below are the same ones used in StartNetworkClickListener.
      snackbar.setAction("TURN ON", new StartRoamingSettingsListener(activity));
      int i = ContextCompat.getColor(activity, R.color.colorPrimary);
      ((SnackbarContentLayout)snackbar.g.getChildAt(0)).getActionView().setTextColor(i);
      i = ContextCompat.getColor(activity, R.color.black);
      ((SnackbarContentLayout)snackbar.g.getChildAt(0)).getMessageView().setTextColor(i);
      snackbar.g.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
      snackbar.l();
    }
  }
}
