/*
 * Lazily created single holder of the app's private SharedPreferences file named SharedPref,
 * together with one editor taken from it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore {
  public static PrefStore instance;

  public SharedPreferences prefs;
  public SharedPreferences.Editor editor;

  public PrefStore(Context context) {
    // The application context is used, so the stored instance keeps no reference to the context
    // passed in.
    prefs = context.getApplicationContext()
        .getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    editor = prefs.edit();
  }

  public static PrefStore getInstance(Context context) {
    // The first caller's context creates the instance; later calls return that same instance and
    // ignore their argument.
    if (instance == null) instance = new PrefStore(context);
    return instance;
  }
}
