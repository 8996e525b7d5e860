package unnamed;

/**
 * Sends a spam report to the Patronus spam checker when that checker, or its catch-all, is on (the
 * last step of a report).
 */
final class PatronusSpamReportSender implements AsyncFunction {
  private final CompositeSpamChecker checker;
  private final MessageBuilder reportBuilder;

  PatronusSpamReportSender(CompositeSpamChecker checker, MessageBuilder reportBuilder) {
    this.checker = checker;
    this.reportBuilder = reportBuilder;
  }

  @Override
  public final ListenableFuture apply(Object unused) {
    if ((Boolean) checker.patronusEnabled.a() || (Boolean) checker.patronusCatchAllEnabled.a()) {
      return checker.patronusSpamChecker.logReport(reportBuilder);
    }
    return Futures.immediateFuture(null);
  }
}
