/*
 * Background task that stores true under the same preference key the reader uses, so later reads
 * return true; apply() commits the write asynchronously, and the task returns null.
 */
package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.Callable;

final class AudioStorageWriter implements Callable {

  private final RevelioSettingsRepository owner;

  public AudioStorageWriter(RevelioSettingsRepository owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    RevelioSettingsRepository owner = this.owner;
    PreferenceManager.getDefaultSharedPreferences(owner.context).edit().putBoolean(owner.context.getString(2132017551), true).apply();
    return null;
  }
}
