package unnamed;

/** Whether a report marks a number as spam or as not spam, with its stored number. */
public enum SpamReportType {
  UNKNOWN_REPORT_TYPE(0),
  SPAM(1),
  NOT_SPAM(2);

  public final int number;

  SpamReportType(int number) {
    this.number = number;
  }
}
