/*
 * Callable that reads a boolean from the default shared preferences under the
 * call_log_feedback_pref_key string. It returns false when the key is absent.
 */
package unnamed;

import java.util.concurrent.Callable;

final class PreferenceBooleanReader implements Callable {
  private final SettingsDependencies dependencies;

  public PreferenceBooleanReader(SettingsDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object call() {
    SettingsDependencies dependencies = this.dependencies;
    return Boolean.valueOf(
        android.preference.PreferenceManager.getDefaultSharedPreferences(dependencies.context)
            .getBoolean(dependencies.context.getString(R.string.call_log_feedback_pref_key), false));
  }
}
