package unnamed;

import android.content.SharedPreferences;

/**
 * Stand-in for the experiment-flag client's flag store: keeps flag values under a key prefix and
 * lets subclasses decide where an updated flag is written.
 */
public abstract class BaseFlagStore {
  protected final ScreenshotUtils client;
  protected final String prefix;

  protected BaseFlagStore(ScreenshotUtils client, String prefix) {
    this.client = client;
    this.prefix = prefix;
  }

  /** Writes an updated flag; true once it is stored. */
  protected abstract boolean applyFlag(Flag flag);

  /** Stores the flag's value in the preferences, keyed by the flag's class name. */
  public static void writeFlag(SharedPreferences preferences, Flag flag) {
    preferences.edit().putBoolean(flag.getClass().getName(), flag.isEnabled()).commit();
  }
}
