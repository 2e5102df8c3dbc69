/*
 * Handles the exit button of the start screen's dialog. The first press sets a stored flag and
 * opens the app's store page; later presses close every activity of the task.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.prefs.PrefStore;
import com.welmero.infotech.janmashtami.activities.StartActivity;

public final class StartExitClickListener
  implements View.OnClickListener
{
  public final StartActivity activity;
  public final Dialog dialog;

  public StartExitClickListener(StartActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // The flag defaults to false, so a fresh install always takes the store branch once.
    if (PrefStore.getInstance(activity).prefs.getBoolean("is_rateus_shown", false))
    {
      activity.finishAffinity();
    }
    else
    {
      PrefStore prefStore = PrefStore.getInstance(activity);
      prefStore.editor.putBoolean("is_rateus_shown", true);
      // commit writes synchronously, so the flag is stored before the store page opens.
      prefStore.editor.commit();
      try
      {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
      }
      catch (ActivityNotFoundException e)
      {
        // If no app handles the web link, the market scheme link for the same package is tried
        // instead.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
      }
    }
    // The dialog is closed on both branches.
    dialog.dismiss();
  }
}
