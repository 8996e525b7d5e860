/*
 * Turns one AtlasLayout into a preference on the given screen, with the title from its item and
 * the target fragment class name from its fragment info. The settings fragment passes it to the
 * Optional from pluginItems.getIfEnabled, so it runs only when that Optional holds a value.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.util.function.Consumer;

final class CallSettingsItemConsumer implements Consumer {
  private final Context context;
  private final PreferenceScreen screen;
  public CallSettingsItemConsumer(Context parameter, PreferenceScreen parameter1) {
    this.context = parameter;
    this.screen = parameter1;
  }

  @Override
  public final void accept(Object item) {
    Context parameter = this.context;
    PreferenceGroup parameter1 = this.screen;
    // The cast throws ClassCastException for any argument that is not an AtlasLayout.
    AtlasLayout layout = (AtlasLayout) item;
    Preference preference = new Preference(parameter);
    preference.setTitle(layout.getItem().getTitle());
    preference.setFragment(layout.getFragmentInfo().getClassName());
    parameter1.addPreference(preference);
  }
}
