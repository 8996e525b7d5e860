package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.Callable;

/** Loads the given shared preferences from disk, off the main thread, and gives them back. */
final class PreferenceLoader implements Callable<SharedPreferences> {
  private final SharedPreferences preferences;
  private final Context context;

  PreferenceLoader(SharedPreferences preferences, Context context) {
    this.preferences = preferences;
    this.context = context;
  }

  @Override
  public SharedPreferences call() {
    // Reading any value waits until the file is loaded.
    preferences.getAll();
    return preferences;
  }
}
