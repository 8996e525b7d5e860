package unnamed;

/** The lifecycle of a crash-reporting service: its handler, its listening, and pending reports. */
public interface ServiceLifecycle {
  void installUncaughtHandler();

  void startListening();

  Thread.UncaughtExceptionHandler wrapUncaughtHandler(Thread.UncaughtExceptionHandler handler);

  void stopListening();

  void flushPending();
}
