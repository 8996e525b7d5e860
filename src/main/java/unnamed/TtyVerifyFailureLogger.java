package unnamed;

/** Logs a failure to check whether TTY is supported; the preference keeps its state. */
final class TtyVerifyFailureLogger {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/app/settings/AccessibilitySettingsFragment");

  static final FailureCallback failureListener =
      failure -> logger.atWarning().withCause(failure).log("failed to check whether TTY is supported");

  private TtyVerifyFailureLogger() {}
}
