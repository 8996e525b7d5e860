package unnamed;

import java.util.concurrent.Callable;

/** Finds the stored spam status of the number that a spam report is about (first step of a report). */
final class ReportedNumberStatusFinder implements Callable {
  private final CompositeSpamChecker checker;
  private final MessageBuilder reportBuilder;

  ReportedNumberStatusFinder(CompositeSpamChecker checker, MessageBuilder reportBuilder) {
    this.checker = checker;
    this.reportBuilder = reportBuilder;
  }

  @Override
  public final Object call() {
    return checker.findSpamLookup((SpamReport) reportBuilder.b);
  }
}
