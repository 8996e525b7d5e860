/*
 * Logs a failed update of the RTT settings summary at warning level, with the cause attached. The
 * class holds no state and exposes one shared instance.
 */
package unnamed;

final class SummaryUpdateFailureListener implements FailureCallback {
  /**
   * The only instance, since the constructor is private.
   */
  static final FailureCallback summaryFailureLogger = new SummaryUpdateFailureListener();

  private SummaryUpdateFailureListener() {}

  @Override
  public final void onFailure(Throwable th) {
    ((LogBuilder) AccessibilitySettingsFragment.LOGGER
            .atWarning()
            .withCause(th)
            .withInjectedLogSite(
                "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat",
                "lambda$updateRttSettingsSummary$1",
                136,
                "AccessibilitySettingsFragmentCompat.java"))
        .log("failed to update rtt settings summary");
  }
}
