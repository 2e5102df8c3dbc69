/*
 * MediaController whose context is wrapped with the Theme_MusicPlayer style, so the controls it
 * inflates use that theme rather than the caller's.
 */
package app.model;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.MediaController;

import com.welmero.infotech.janmashtami.R;

public final class ThemedMediaController extends MediaController {
  public ThemedMediaController(Context context) {
    super(new ContextThemeWrapper(context, R.style.Theme_MusicPlayer));
  }
}
