package unnamed;

import com.android.dialer.settings.ThemeSettingReceiver;

/**
 * Logs a theme change that the contacts app asked for: dark mode turned off or on, or the theme
 * left to follow the system.
 */
public final class ThemeChangeCallback implements ThemeResultCallback {
  private final ThemeSettingReceiver receiver;

  public ThemeChangeCallback(ThemeSettingReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void onResult(ThemePreference themePreference) {
    switch (themePreference) {
      case THEME_PREFERENCE_LIGHT:
        receiver.themePrefs.logPrimaryEvent(DialerEventType.DARK_MODE_TOGGLE_OFF_BY_CONTACTS);
        break;
      case THEME_PREFERENCE_DARK:
        receiver.themePrefs.logPrimaryEvent(DialerEventType.DARK_MODE_TOGGLE_ON_BY_CONTACTS);
        break;
      case THEME_PREFERENCE_FOLLOW_SYSTEM:
        receiver.themePrefs.logPrimaryEvent(DialerEventType.DARK_MODE_SET_FOLLOW_SYSTEM_BY_CONTACTS);
        break;
      default:
        break;
    }
  }
}
