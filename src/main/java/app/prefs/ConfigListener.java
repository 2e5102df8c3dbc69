package app.prefs;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.welmero.infotech.janmashtami.helper.MyApp;

/**
 * Stateless callback shared through INSTANCE; the status argument is never used.
 */
public final class ConfigListener implements OnInitializationCompleteListener {
  public static final ConfigListener INSTANCE = new ConfigListener();

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    // Only reads the field, which makes sure MyApp is initialized.
    int counter = MyApp.counter;
  }
}
