package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.Callable;

/** Reads whether caller ID and spam protection is on, for the caller ID settings screen. */
final class CallerIdAndSpamLoadTask implements Callable {
  private final SettingsDependencies dependencies;

  CallerIdAndSpamLoadTask(SettingsDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object call() {
    return PreferenceManager.getDefaultSharedPreferences(dependencies.context)
        .getBoolean(CallerIdAndSpamSettingsStore.ENABLED_KEY, true);
  }
}
