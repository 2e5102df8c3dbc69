/*
 * Click handler that opens the photo selection screen when a network is available. Otherwise it
 * shows a "No Internet Connection!" snackbar whose action opens the data roaming settings.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;
import com.welmero.infotech.janmashtami.activities.StartActivity;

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
    // The check uses the application context, so it does not depend on the activity's own state.
    if (AppUtils.isNetworkConnected(activity.getApplicationContext()))
    {
      activity.startActivity(new Intent(activity, SelectedPhotoActivity.class));
    }
    else
    {
      // A duration of 0 is the snackbar's long display length.
      Snackbar snackbar = Snackbar.make(activity.coordinatorLayout, "No Internet Connection!", 0);
      snackbar.setAction("TURN ON", new StartRoamingSettingsListener(activity));
      // The action and message text are recolored by reaching into the snackbar's first child, its
      // content layout, because the snackbar exposes no setter for the message color.
      int i = ContextCompat.getColor(activity, R.color.colorPrimary);
      ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(i);
      i = ContextCompat.getColor(activity, R.color.black);
      ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(i);
      // A white background pairs with the black message text set just above.
      snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
      snackbar.show();
    }
  }
}
