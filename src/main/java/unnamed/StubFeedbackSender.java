package unnamed;

/**
 * The feedback sender used when feedback is not sent: reports are dropped, the collected data is
 * empty and ratings are kept only while the app runs.
 */
public final class StubFeedbackSender implements CallFeedbackHost {
  private final ReportBuilder feedbackData = new ReportBuilder();
  private final RatingsStore ratingsStore = new RatingsStore();

  @Override
  public void setFeedbackResult(FeedbackReport result) {}

  @Override
  public ReportBuilder getFeedbackData() {
    return feedbackData;
  }

  @Override
  public RatingsStore getRatingsStore() {
    return ratingsStore;
  }
}
