/*
 * Decides whether caller ID lookup is on by combining three checks. The device must be unlocked,
 * the stored caller ID preference must be set (it defaults to true), and isCallerIdEnabledByFlags
 * must pass. The flag check compares a remote minimum version with a built-in version, then reads
 * a reverse lookup flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class for reading information on if reverse lookup is available and enabled.
 */
public final class ReverseLookupEnabler {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/reverselookup/settings/ReverseLookupSettings");

  public static boolean isGoogleCallerIdEnabled(Context appContext) {
    // A locked device yields false without reading any preferences.
    if (!DirectBootUtils.isUnlocked(appContext)) {
      return false;
    }
    // Reads the default preferences file, named after the package with a _preferences suffix, in
    // private mode.
    SharedPreferences prefs =
        appContext.getSharedPreferences(
            appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    boolean googleCallerIdEnabled = prefs.getBoolean("google_caller_id", true);
    return googleCallerIdEnabled && isCallerIdEnabledByFlags(appContext);
  }

  public static boolean isCallerIdEnabledByFlags(Context context) {
    // Example: when the config value is at its default of 1, 1 is not greater than 3, so the
    // result comes from the reverse lookup flag; a config value of 4 disables lookup.
    int currentVersion = 3;
    long enabledVersion =
        EventLogger.get(context).getConfigProvider().getLong("reverse_lookup_min_version_enabled", 1L);

    if (enabledVersion > currentVersion) {
      logger
          .atInfo()
          .X(
              "com/android/dialer/reverselookup/settings/ReverseLookupSettings",
              "isCallerIdEnabledByFlags",
              65,
              "ReverseLookupSettings.java")
          .log(
              "reverse number lookup disabled. Current version %d, enabled version: %d",
              currentVersion, enabledVersion);
      return false;
    }

    // Passing the version check is not enough on its own; the feature flag decides the final
    // result.
    return (Boolean) EventLogger.get(context).getReverseLookupFlag().a();
  }
}
