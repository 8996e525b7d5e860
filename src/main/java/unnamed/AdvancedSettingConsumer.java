/*
 * Adds one preference to a given screen that opens CallScreenSettingsFragment when tapped, with
 * its title from a fixed string resource. The settings fragment passes it to
 * extraSettings.ifPresent, so it runs only when that Optional holds a value.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.util.function.Consumer;

final class AdvancedSettingConsumer implements Consumer {
  private final Context context;
  private final PreferenceScreen screen;
  public AdvancedSettingConsumer(Context parameter, PreferenceScreen parameter1) {
    this.context = parameter;
    this.screen = parameter1;
  }

  @Override
  public final void accept(Object ignored) {
    Context parameter = this.context;
    PreferenceGroup parameter1 = this.screen;
    // The cast throws ClassCastException for any argument that is not a CallScreenSettingsImpl.
    CallScreenSettingsImpl impl = (CallScreenSettingsImpl) ignored;
    Preference preference = new Preference(parameter);
    preference.setTitle(2132017507);
    preference.setFragment(CallScreenSettingsFragment.class.getName());
    parameter1.addPreference(preference);
  }
}
