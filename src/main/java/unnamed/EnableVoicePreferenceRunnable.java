/*
 * Posted to the main thread by HideActivationPreferenceCallback once call screen is enabled. It
 * logs and enables the voice preference found in onCreatePreferences.
 */
package unnamed;

final class EnableVoicePreferenceRunnable implements Runnable {
  private final CallScreenSettingsFragment fragment;

  public EnableVoicePreferenceRunnable(CallScreenSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    CallScreenSettingsFragment fragment = this.fragment;
    LogBuilder logBuilder = CallScreenSettingsFragment.LOGGER.atInfo();
    logBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat",
        "lambda$enableVoicePreference$3",
        165,
        "CallScreenSettingsFragmentCompat.java");
    logBuilder.q("voice preference enabled");
    fragment.voicePreference.A(true);
  }
}
