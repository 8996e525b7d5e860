/*
 * Success handler for the intro-message load that onResume starts. If call screen availability is
 * absent or not enabled, it shows the activation entry again, which also posts disabling of voice
 * again. Otherwise it removes the activation entry and posts enabling of the voice entry.
 */
package unnamed;

final class HideActivationPreferenceCallback implements SuccessCallback {
  private final CallScreenSettingsFragment fragment;

  public HideActivationPreferenceCallback(CallScreenSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object obj) {
    CallScreenSettingsFragment fragment = this.fragment;
    // The result carries no data; only success matters.
    Void unused = (Void) obj;
    if (!fragment.callScreenAvailability.isPresent()
        || !((RecordingAvailability) fragment.callScreenAvailability.get()).isEnabled()) {
      LogBuilder logBuilder = CallScreenSettingsFragment.LOGGER.atInfo();
      logBuilder.X(
          "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat",
          "hideActivatingCallScreenPreference",
          158,
          "CallScreenSettingsFragmentCompat.java");
      logBuilder.q("call screen not available, showing activation preference");
      fragment.showActivatingCallScreenPreference();
      return;
    }
    LogBuilder logBuilder2 = CallScreenSettingsFragment.LOGGER.atInfo();
    logBuilder2.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat",
        "hideActivatingCallScreenPreference",
        152,
        "CallScreenSettingsFragmentCompat.java");
    logBuilder2.q("hiding activation preference");
    // Removal happens inline, while enabling voice is posted to the main thread, so voice becomes
    // tappable only after this callback returns.
    fragment.getPreferenceScreen().removePreference(fragment.activationPreference);
    EntryPoints.postToMainThread(new EnableVoicePreferenceRunnable(fragment));
  }
}
