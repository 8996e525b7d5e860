package unnamed;

import java.util.Optional;

/** Loads and prepares data for the call screen settings, including preparing the intro messages. */
public final class CallScreenSettingsDataLoader {

  /**
   * The settings fragment writes to this logger while loading intro messages.
   */
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentDataLoader");
  /**
   * The settings fragment reads this field directly to check for settings and to load them.
   */
  public final Optional settingsOptional;

  public CallScreenSettingsDataLoader(Optional settingsOptional) {
    this.settingsOptional = settingsOptional;
  }
}
