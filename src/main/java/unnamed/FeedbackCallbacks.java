package unnamed;

import java.util.concurrent.Executor;

/**
 * What the caller ID feedback dialog hands its answers to: the feedback database, the logger of
 * the answer, the server the feedback is saved on, and who is told the dialog is done.
 */
public final class FeedbackCallbacks {

  /** Logs the user's answer. */
  public interface EventLogger {
    void log(CallEventType event);
  }

  /** Is told once the feedback has been given. */
  public interface CompletionNotifier {
    void notifyComplete();
  }

  /** Saves the feedback record with its rating on the server. */
  public interface FeedbackSaver {
    ListenableFuture save(CallerIdFeedbackRecord record, int rating);
  }

  public final CallerIdFeedbackDatabase database;
  public final Executor executor;
  public final EventLogger eventLogger;
  public final CompletionNotifier completionNotifier;
  public final FeedbackSaver feedbackSaver;

  public FeedbackCallbacks(
      CallerIdFeedbackDatabase database,
      Executor executor,
      EventLogger eventLogger,
      CompletionNotifier completionNotifier,
      FeedbackSaver feedbackSaver) {
    this.database = database;
    this.executor = executor;
    this.eventLogger = eventLogger;
    this.completionNotifier = completionNotifier;
    this.feedbackSaver = feedbackSaver;
  }
}
