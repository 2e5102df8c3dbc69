/*
 * Click handler that closes the held dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.welmero.infotech.janmashtami.activities.StartActivity;

public final class DismissDialogClickListener
  implements View.OnClickListener
{
  public final Dialog dialog;

  public DismissDialogClickListener(Dialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    Dialog dialog = this.dialog;
    int i = StartActivity.counter;
    // The null and isShowing checks make clicks on a missing or already closed dialog do nothing.
    if ((dialog != null) && (dialog.isShowing())) {
      dialog.dismiss();
    }
  }
}
