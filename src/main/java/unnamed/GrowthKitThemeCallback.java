package unnamed;

import com.android.dialer.settings.ThemeSettingReceiver;

/**
 * Logs a theme change that an in-app (GrowthKit) prompt asked for, as one the user made in the
 * app: dark mode turned off or on, or the
 * theme left to follow the system.
 */
public final class GrowthKitThemeCallback implements ThemeResultCallback {
  private final ThemeSettingReceiver receiver;

  public GrowthKitThemeCallback(ThemeSettingReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void onResult(ThemePreference themePreference) {
    switch (themePreference) {
      case THEME_PREFERENCE_LIGHT:
        receiver.themePrefs.logPrimaryEvent(DialerEventType.DARK_MODE_TOGGLE_OFF_BY_APP_SETTINGS);
        break;
      case THEME_PREFERENCE_DARK:
        receiver.themePrefs.logPrimaryEvent(DialerEventType.DARK_MODE_TOGGLE_ON_BY_APP_SETTINGS);
        break;
      case THEME_PREFERENCE_FOLLOW_SYSTEM:
        receiver.themePrefs.logPrimaryEvent(DialerEventType.DARK_MODE_SET_FOLLOW_SYSTEM_BY_APP_SETTING);
        break;
      default:
        break;
    }
  }
}
