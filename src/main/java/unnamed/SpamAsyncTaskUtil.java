package unnamed;

import android.content.Context;

/** Holds the dependencies used by the spam list tasks. */
public final class SpamAsyncTaskUtil {
  public final Context context;
  public final SpamDatabase spamManager;
  public final TaskRunner taskRunner;
  public final ContactEventLogger eventLogger;
  public final SpamSettings settings;
  public final ListeningExecutorService scheduler;
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/spam/inapp/SpamAsyncTaskUtil");

  /**
   * Argument order differs from field order. taskRunner and scheduler come last, so positional
   * callers must follow this list.
   */
  public SpamAsyncTaskUtil(
      Context context,
      SpamDatabase spamManager,
      ContactEventLogger eventLogger,
      SpamSettings settings,
      TaskRunner taskRunner,
      ListeningExecutorService scheduler) {
    this.context = context;
    this.spamManager = spamManager;
    this.eventLogger = eventLogger;
    this.settings = settings;
    this.taskRunner = taskRunner;
    this.scheduler = scheduler;
  }
}
