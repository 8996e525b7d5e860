package unnamed;

/** Counts a sent spam report: a report of spam or one of not spam, by the record's spam type. */
final class SpamReportTotalLogger implements Function {
  private final CompositeSpamChecker checker;
  private final MessageBuilder reportBuilder;

  SpamReportTotalLogger(CompositeSpamChecker checker, MessageBuilder reportBuilder) {
    this.checker = checker;
    this.reportBuilder = reportBuilder;
  }

  @Override
  public final Object apply(Object unused) {
    SpamNumberRecord record = ((SpamReport) reportBuilder.b).numberRecord;
    boolean spam = record != null && record.d == SpamType.SPAM.d;
    checker.lookupClient.logSecondaryEvent(
        spam ? CallEventType.TOTAL_REPORT_SPAM : CallEventType.TOTAL_REPORT_NOT_SPAM);
    return null;
  }
}
