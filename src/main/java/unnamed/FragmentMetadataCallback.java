/*
 * Settles the accessibility entry when the asynchronous metadata load started by
 * DialerSettingsFragment finishes or fails. Both outcomes find the entry by its key on the peer's
 * screen. They then point it at the loaded fragment, fall back to the system accessibility
 * settings when RTT or TTY is supported, or remove it from the screen.
 */
package unnamed;

import androidx.preference.Preference;

import java.util.Optional;

final class FragmentMetadataCallback implements ResultListener {
  final DialerSettingsPeer peer;
  public FragmentMetadataCallback(DialerSettingsPeer parameter) {
    this.peer = parameter;
  }

  /**
   * On failure, logs the cause at severe level, then applies the same fallback as an empty result:
   * the system settings intent if RTT or TTY is supported, otherwise removal.
   */
  @Override
  public final void onError(Throwable cause) {
    LogBuilder errorLog = (LogBuilder) DialerSettingsPeer.LOGGER.atSevere();
    errorLog.withCause(cause);
    errorLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer$1", "onError", 114, "DialerSettingsFragmentCompatPeer.java");
    errorLog.log("failed to get FragmentMetadata.");
    Preference preference = peer.preferenceScreen.findPreference("accessibility_settings_preference_key");
    if ((peer.hasAccessibilityService()))
    {
      DialerSettingsPeer.setAccessibilityIntent(preference);
      return;
    }
    LogBuilder removeLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
    removeLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer$1", "onError", 120, "DialerSettingsFragmentCompatPeer.java");
    removeLog.log("Removing Accessibility Setting.");
    peer.preferenceScreen.removePreference(preference);
  }

  @Override
  public final void onNewData(Object data) {
    // The data must be an Optional of FragmentMetadata, or the cast fails.
    Optional<FragmentMetadata> parameter = (Optional<FragmentMetadata>) data;
    Preference preference = peer.preferenceScreen.findPreference("accessibility_settings_preference_key");
    // A present value only sets the entry's fragment class name. Example: an empty Optional on a
    // device with neither RTT nor TTY reaches the removal at the end.
    if (parameter.isPresent())
    {
      preference.setFragment(parameter.get().accessibilitySettingsFragmentCompatClassName);
      return;
    }
    if (peer.hasAccessibilityService())
    {
      LogBuilder emptyLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
      emptyLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer$1", "onNewData", 104, "DialerSettingsFragmentCompatPeer.java");
      emptyLog.log("FragmentMetadata is empty.");
      DialerSettingsPeer.setAccessibilityIntent(preference);
      return;
    }
    LogBuilder removeLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
    removeLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer$1", "onNewData", 107, "DialerSettingsFragmentCompatPeer.java");
    removeLog.log("Removing Accessibility Setting.");
    peer.preferenceScreen.removePreference(preference);
  }

  @Override
  public final void onLoading() {
    // Nothing to do here
  }

}
