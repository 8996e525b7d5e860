package unnamed;

/** Gives access to the call feedback data. */
public interface CallFeedbackHost {
  void setFeedbackResult(FeedbackReport result);

  ReportBuilder getFeedbackData();

  RatingsStore getRatingsStore();
}
