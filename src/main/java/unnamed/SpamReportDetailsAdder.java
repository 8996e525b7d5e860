package unnamed;

import java.util.Optional;

/**
 * Adds the stored spam status that was found for the reported number to the report's details; a
 * report of a number without a stored status goes on without details.
 */
final class SpamReportDetailsAdder implements Function {
  private final MessageBuilder reportBuilder;

  SpamReportDetailsAdder(MessageBuilder reportBuilder) {
    this.reportBuilder = reportBuilder;
  }

  @Override
  public final Object apply(Object lookup) {
    Optional entry = (Optional) lookup;
    if (entry.isPresent()) {
      if (reportBuilder.c) {
        reportBuilder.l();
        reportBuilder.c = false;
      }
      SpamReport report = (SpamReport) reportBuilder.b;
      report.reportDetails = ((SpamLookupEntry) entry.get()).statusRecord;
      report.bitField0 |= 0x10;
    }
    return null;
  }
}
