package unnamed;

/** Sends a spam report to the Gcore spam checker when that checker is on. */
final class GcoreSpamReportSender implements AsyncFunction {
  private final CompositeSpamChecker checker;
  private final MessageBuilder reportBuilder;

  GcoreSpamReportSender(CompositeSpamChecker checker, MessageBuilder reportBuilder) {
    this.checker = checker;
    this.reportBuilder = reportBuilder;
  }

  @Override
  public final ListenableFuture apply(Object unused) {
    if ((Boolean) checker.gcoreEnabled.a()) {
      return checker.gcoreSpamChecker.logReport(reportBuilder);
    }
    return Futures.immediateFuture(null);
  }
}
