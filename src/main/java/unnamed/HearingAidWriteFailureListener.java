/*
 * Logs a failed write of the hearing aid compatibility setting at warning level, with the cause
 * attached. HearingAidPreferenceChangeListener passes this single stateless instance as the
 * failure callback for every write.
 */
package unnamed;

final class HearingAidWriteFailureListener implements FailureCallback {
  /**
   * The private constructor makes this the only instance.
   */
  static final FailureCallback hearingAidWriteFailureLogger = new HearingAidWriteFailureListener();

  private HearingAidWriteFailureListener() {}

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) AccessibilitySettingsFragment.LOGGER
            .atWarning()
            .withCause(th)
            .withInjectedLogSite(
                "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat",
                "lambda$onHearingAidCompatibilityPreferenceChanged$5",
                177,
                "AccessibilitySettingsFragmentCompat.java"))
        .log("failed to write hearing aid compatibility settings");
  }
}
