/*
 * Posted to the main thread by showActivatingCallScreenPreference. It logs and disables the
 * fragment's voice preference, so that preference must already have been found in
 * onCreatePreferences.
 */
package unnamed;

final class DisableVoicePreferenceRunnable implements Runnable {
  private final CallScreenSettingsFragment fragment;

  public DisableVoicePreferenceRunnable(CallScreenSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    CallScreenSettingsFragment fragment = this.fragment;
    LogBuilder logBuilder = CallScreenSettingsFragment.LOGGER.atInfo();
    logBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat",
        "lambda$disableVoicePreference$4",
        173,
        "CallScreenSettingsFragmentCompat.java");
    logBuilder.q("voice preference disabled");
    fragment.voicePreference.A(false);
  }
}
