/*
 * Shared dialog button listener used as the color picker's Cancel action; apart from the field
 * read it adds nothing to the platform's own dismissal on a button click.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.graphics.Typeface;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public final class NoOpDialogClick implements DialogInterface.OnClickListener {
  /**
   * Holds no state, so one instance is reused for every dialog.
   */
  public static final NoOpDialogClick INSTANCE = new NoOpDialogClick();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only reads the field, which makes sure EditPhotoActivity is initialized.
    Typeface typeface = EditPhotoActivity.typeface;
  }

  public NoOpDialogClick() {
  }
}
