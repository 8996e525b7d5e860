/*
 * Background task that reads a boolean from the default shared preferences of the repository's
 * context, under a key taken from a string resource, returning false when the key is absent.
 */
package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.Callable;

final class AudioStorageReader implements Callable {

  private final RevelioSettingsRepository owner;

  public AudioStorageReader(RevelioSettingsRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    RevelioSettingsRepository owner = this.owner;
    return PreferenceManager.getDefaultSharedPreferences(owner.context).getBoolean(owner.context.getString(2132017551), false);
  }
}
