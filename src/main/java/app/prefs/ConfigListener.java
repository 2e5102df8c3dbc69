package app.prefs;

import com.welmero.infotech.janmashtami.helper.MyApp;

/**
 * Stateless callback shared through INSTANCE; the update argument is never used.
 */
public final class ConfigListener implements c.f.b.b.a.y.c_2 {
  public static final ConfigListener INSTANCE = new ConfigListener();

  @Override
  public final void a(c.f.b.b.a.y.b_2 configUpdate) {
    // Only reads the field, which makes sure MyApp is initialized.
    int counter = MyApp.counter;
  }
}
