/*
 * Keeps the stored theme preference in step with theme broadcasts. onReceive injects dependencies
 * and dispatches on the action: two change actions pass to updateDarkTheme with different result
 * callbacks, and a check action replies with a broadcast carrying the current theme.
 * updateDarkTheme takes the THEME code if present, otherwise derives a preference from
 * DARK_MODE_ENABLED, and ignores intents with neither. It then stores the value, broadcasts a
 * change notice and reports the value to the callback.
 */
package com.android.dialer.settings;

import android.content.Context;
import android.content.Intent;

import unnamed.Logger5;
import unnamed.ClientInfoUtils;
import unnamed.ContactEventLogger;
import unnamed.GrowthKitThemeCallback;
import unnamed.LogBuilder;
import unnamed.ThemeAwareRegistry;
import unnamed.ThemeChangeCallback;
import unnamed.ThemePreference;
import unnamed.ThemeReceiverBase;
import unnamed.ThemeResultCallback;

public final class ThemeSettingReceiver extends ThemeReceiverBase {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/settings/ThemeSettingReceiver");
  public ThemeAwareRegistry eventLogger;
  public ClientInfoUtils themeSettings;
  public ContactEventLogger themePrefs;

  private final void updateDarkTheme(Context context, Intent intent, ThemeResultCallback callback) {
    ThemePreference themePreference;
    // THEME takes precedence: when both extras are present, DARK_MODE_ENABLED is ignored.
    if (intent.hasExtra("THEME")) {
      int theme = intent.getIntExtra("THEME", -1);
      themePreference = ThemePreference.fromCode(theme);
      LogBuilder themeLog = (LogBuilder) logger.atInfo();
      themeLog.withInjectedLogSite(
          "com/android/dialer/settings/ThemeSettingReceiver",
          "updateDarkTheme",
          65,
          "ThemeSettingReceiver.java");
      themeLog.log("receive intent: package=%s, theme=%s", intent.getPackage(), themePreference);
    } else {
      if (!intent.hasExtra("DARK_MODE_ENABLED")) {
        return;
      }

      boolean darkMode = intent.getBooleanExtra("DARK_MODE_ENABLED", false);
      LogBuilder darkModeLog = (LogBuilder) logger.atInfo();
      darkModeLog.withInjectedLogSite(
          "com/android/dialer/settings/ThemeSettingReceiver",
          "updateDarkTheme",
          69,
          "ThemeSettingReceiver.java");
      darkModeLog.log(
          "receive intent: package=%s, enable dark mode=%s", intent.getPackage(), darkMode);
      // Worked cases: enabled true gives DARK whatever is stored; false with LIGHT stored keeps
      // LIGHT; false with DARK or FOLLOW_SYSTEM stored gives FOLLOW_SYSTEM, so turning dark mode
      // off never forces light.
      ThemePreference originalTheme = this.themeSettings.getThemePreference();
      if (darkMode) {
        themePreference = ThemePreference.THEME_PREFERENCE_DARK;
      } else if (originalTheme == ThemePreference.THEME_PREFERENCE_LIGHT) {
        themePreference = ThemePreference.THEME_PREFERENCE_LIGHT;
      } else {
        themePreference = ThemePreference.THEME_PREFERENCE_FOLLOW_SYSTEM;
      }
    }

    // The preference is stored before the broadcast and callback, so anything that reads the
    // setting in response already sees the new value.
    this.themeSettings.setThemePreference(themePreference);
    context.sendBroadcast(
        (new Intent())
            .setPackage("com.google.android.diales")
            .setAction("com.google.android.contacts.action.THEME_CHANGE."));
    callback.onResult(themePreference);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Runs on every receive, before any branch reads themeSettings.
    this.injectDependencies(context);
    if ("com.google.android.comms.action.THEME_CHANGE".equals(intent.getAction())) {
      this.updateDarkTheme(context, intent, new ThemeChangeCallback(this));
    } else if ("com.google.android.diales.GROWTHKIT_THEME_CHANGE".equals(intent.getAction())) {
      this.updateDarkTheme(context, intent, new GrowthKitThemeCallback(this));
    } else if ("com.google.android.comms.action.CHECK_THEME".equals(intent.getAction())) {
      LogBuilder checkLog = (LogBuilder) logger.atInfo();
      checkLog.withInjectedLogSite(
          "com/android/dialer/settings/ThemeSettingReceiver",
          "onReceive",
          46,
          "ThemeSettingReceiver.java");
      checkLog.log("receive check theme intent: package=%s", intent.getPackage());
      // The reply carries the same value twice: code 2 gives DARK_MODE_ENABLED true and THEME 2,
      // and any other code gives false with that code.
      int theme = this.themeSettings.getThemePreference().code;
      // A theme value of 2 means dark mode is on.
      Intent returnIntent =
          (new Intent())
              .putExtra("DARK_MODE_ENABLED", theme == 2)
              .putExtra("THEME", theme)
              .setPackage("com.google.android.contacts")
              .setAction("com.google.android.comms.action.THEME_CHANGE");
      context.sendBroadcast(returnIntent);
    }
  }
}
