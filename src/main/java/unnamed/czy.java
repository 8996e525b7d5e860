package unnamed;

/**
 * One of the app's startup tasks (SwitchingProvider id 19 lists it). Nothing in this build shows
 * what it runs: it keeps what it is made from.
 */
public final class czy implements StartupTask {
  public final WorkScheduler thirdLogger;
  public final ListeningScheduledExecutorService thirdBackgroundExecutor;

  public czy(WorkScheduler thirdLogger, ListeningScheduledExecutorService thirdBackgroundExecutor) {
    this.thirdLogger = thirdLogger;
    this.thirdBackgroundExecutor = thirdBackgroundExecutor;
  }
}
