package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the SharedPreferences instance to use.
 */
public interface SharedPreferencesProvider {
  SharedPreferences getSharedPreferences();

  /** The shared preferences of the app component that the context reaches. */
  static SharedPreferences get(Context context) {
    return ComponentLocator.get(context, SharedPreferencesProvider.class).getSharedPreferences();
  }
}
