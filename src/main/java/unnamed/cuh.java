package unnamed;

/**
 * One of the app's startup tasks (SwitchingProvider id 19 lists it). Nothing in this build shows
 * what it runs: it keeps what it is made from.
 */
public final class cuh implements rhk {
  public final ekc firstEkc;
  public final qzz firstQzz;
  public final uzm firstEProvider;
  public final ListeningScheduledExecutorService secondBackgroundExecutor;
  public final qzu secondLogger;

  public cuh(
      ekc firstEkc,
      qzz firstQzz,
      uzm firstEProvider,
      ListeningScheduledExecutorService secondBackgroundExecutor,
      qzu secondLogger) {
    this.firstEkc = firstEkc;
    this.firstQzz = firstQzz;
    this.firstEProvider = firstEProvider;
    this.secondBackgroundExecutor = secondBackgroundExecutor;
    this.secondLogger = secondLogger;
  }
}
