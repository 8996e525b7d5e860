package unnamed;

import java.util.Collections;
import java.util.List;

/** The call feedback logger used when feedback is stubbed out: it keeps nothing. */
public final class FeedbackLoggerNoop extends FeedbackDataSource implements CallFeedbackLogger {
  @Override
  public final void logScreen(String screenName) {}

  @Override
  public final void logEvent(String category, String action) {}

  @Override
  public final FeedbackDataSource getLoggerFactory() {
    return this;
  }

  @Override
  public final List getMetadata() {
    return Collections.emptyList();
  }

  @Override
  public final List getLogs() {
    return Collections.emptyList();
  }
}
