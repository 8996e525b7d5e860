package unnamed;

/**
 * One of the app's startup tasks (SwitchingProvider id 19 lists it). Nothing in this build shows
 * what it runs: it keeps what it is made from.
 */
public final class jyt implements StartupTask {
  public final WorkScheduler firstLogger;
  public final ListeningScheduledExecutorService firstBackgroundExecutor;

  public jyt(WorkScheduler firstLogger, ListeningScheduledExecutorService firstBackgroundExecutor) {
    this.firstLogger = firstLogger;
    this.firstBackgroundExecutor = firstBackgroundExecutor;
  }
}
