/*
 * Gives lookup code access to a SettingsStore and a LogUtil instance.
 */
package unnamed;

public interface LookupCallbacks {
    SettingsStore getSettings();

    LogUtil getLogUtil();
}
