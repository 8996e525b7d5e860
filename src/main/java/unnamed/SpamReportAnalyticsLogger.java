package unnamed;

/** Logs a spam report, as built so far, to the checker's analytics logger. */
final class SpamReportAnalyticsLogger implements Function {
  private final CompositeSpamChecker checker;
  private final MessageBuilder reportBuilder;

  SpamReportAnalyticsLogger(CompositeSpamChecker checker, MessageBuilder reportBuilder) {
    this.checker = checker;
    this.reportBuilder = reportBuilder;
  }

  @Override
  public final Object apply(Object unused) {
    checker.telephonyUtils.c(reportBuilder.build()).a();
    return null;
  }
}
