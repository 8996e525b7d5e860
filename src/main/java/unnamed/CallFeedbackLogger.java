package unnamed;

/** Logs call feedback screens and events. */
public interface CallFeedbackLogger {

  void logScreen(String screenName);

  void logEvent(String category, String action);

  FeedbackDataSource getLoggerFactory();
}
