package unnamed;

import android.content.SharedPreferences;

/**
 * Supplies the SharedPreferences instance to use.
 */
public interface SharedPreferencesProvider {
  SharedPreferences getSharedPreferences();
}
