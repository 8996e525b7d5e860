/*
 * Shared failure callback that logs, with its cause, a failure to set the Revelio settings
 * summary.
 */
package unnamed;

final class RevelioSummaryFailureListener implements FailureCallback {

  static final FailureCallback INSTANCE = new RevelioSummaryFailureListener();

  private RevelioSummaryFailureListener() {}

  @Override
  public final void onFailure(Throwable throwable) {
    ((LogBuilder)
        CallerIdSettingsFragmentCompat.LOG
            .atSevere()
            .withCause(throwable)
            .X(
                "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                "lambda$updateRevelioSettingsStatusSummary$12",
                460,
                "CallerIdSettingsFragmentCompat.java"))
            .q("Failed to set RevelioSettings summary");
  }
}
