/*
 * Gate that decides whether caller ID feedback is on. It checks direct boot first and then a
 * supplied Boolean, and it logs one info line for each of the three outcomes.
 */
package unnamed;

public final class CallerIdFeedbackEnabledFn
    implements BubbleGate {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/calleridfeedback/impl/CallerIdFeedbackEnabledFn");

  private final BindingProvider enabledSupplier;
  private final DirectBootChecker directBootManager;

  public CallerIdFeedbackEnabledFn(
      BindingProvider enabledSupplier, DirectBootChecker directBootManager) {
    this.enabledSupplier = enabledSupplier;
    this.directBootManager = directBootManager;
  }

  @Override
  public final boolean isEnabled() {
    // Direct boot is checked first, so the supplier is not consulted at all while direct boot is
    // reported.
    if (directBootManager.isDirectBoot()) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/dialer/calleridfeedback/impl/CallerIdFeedbackEnabledFn", "isEnabled", 31, "CallerIdFeedbackEnabledFn.java");
      logApi.q("not supported in direct boot mode.");
      return false;
    }

    // The supplied value is cast to Boolean and unboxed, so a null value throws
    // NullPointerException instead of reading as false.
    if (!((Boolean) enabledSupplier.a())) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/dialer/calleridfeedback/impl/CallerIdFeedbackEnabledFn", "isEnabled", 36, "CallerIdFeedbackEnabledFn.java");
      logApi.q("Caller ID feedback disabled.");
      return false;
    }

    // True is returned only when neither check returned early.
    LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
    logApi.X("com/android/dialer/calleridfeedback/impl/CallerIdFeedbackEnabledFn", "isEnabled", 39, "CallerIdFeedbackEnabledFn.java");
    logApi.q("Caller ID feedback enabled");
    return true;
  }
}
