package unnamed;

/** Logs a failure to read the hearing aid compatibility setting; the preference keeps its state. */
final class HearingAidReadFailureLogger {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/app/settings/AccessibilitySettingsFragment");

  static final FailureCallback failureListener =
      failure -> logger.atWarning().withCause(failure).log("failed to read the hearing aid compatibility setting");

  private HearingAidReadFailureLogger() {}
}
