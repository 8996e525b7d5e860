/*
 * Shared failure callback for scheduling the periodic pre-warm worker: it logs a warning with the
 * throwable attached and does not retry or rethrow.
 */
package unnamed;

final class SchedulePrewarmFailureListener implements FailureCallback {
  static final FailureCallback INSTANCE = new SchedulePrewarmFailureListener();

  private SchedulePrewarmFailureListener() {}

  @Override
  public void onFailure(Throwable throwable) {
    AdvancedSettingsFragmentCompat.LOGGER
        .atWarning()
        .withCause(throwable)
        .withInjectedLogSite(
            "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
            "",
            249,
            "AdvancedSettingsFragmentCompat.java")
        .log("failed to schedule periodic pre-warm worker");
  }
}
