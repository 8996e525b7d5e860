/*
 * Logs a failed read of the hearing aid compatibility setting at warning level, with the cause
 * attached. It holds no state, so one shared instance serves every read.
 */
package unnamed;

final class HearingAidReadFailureListener implements FailureCallback {
  /**
   * The private constructor leaves this field as the only instance.
   */
  static final FailureCallback hearingAidReadFailureLogger = new HearingAidReadFailureListener();

  private HearingAidReadFailureListener() {}

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) AccessibilitySettingsFragment.LOGGER
            .atWarning()
            .withCause(th)
            .withInjectedLogSite(
                "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat",
                "lambda$addHearingAidCompatibilitySettingsPreference$3",
                161,
                "AccessibilitySettingsFragmentCompat.java"))
        .log("failed to read hearing aid compatibility settings");
  }
}
