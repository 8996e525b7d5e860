package unnamed;

/** Logs a failure to load a settings summary; the summary keeps its old text. */
final class SummaryFailureLogger {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/app/settings/AccessibilitySettingsFragment");

  static final FailureCallback failureListener =
      failure -> logger.atWarning().withCause(failure).log("failed to load the summary");

  private SummaryFailureLogger() {}
}
