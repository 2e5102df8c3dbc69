/*
 * Click handler that opens the system data roaming settings; it serves as the snackbar action of
 * the photo button's offline message.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.welmero.infotech.janmashtami.activities.StartActivity;

public class StartRoamingSettingsListener implements View.OnClickListener
{
  public final StartActivity activity;

  public StartRoamingSettingsListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view){

    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
  }

}
