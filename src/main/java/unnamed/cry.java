package unnamed;

/**
 * One of the app's startup tasks (SwitchingProvider id 19 lists it). Nothing in this build shows
 * what it runs: it keeps what it is made from.
 */
public final class cry implements rhk {
  public final ListeningScheduledExecutorService fourthBackgroundExecutor;
  public final ekc secondEkc;
  public final uzm secondEProvider;
  public final qzz aJValue;
  public final qzz aKValue;
  public final qzu fourthLogger;

  public cry(
      ListeningScheduledExecutorService fourthBackgroundExecutor,
      ekc secondEkc,
      uzm secondEProvider,
      qzz aJValue,
      qzz aKValue,
      qzu fourthLogger) {
    this.fourthBackgroundExecutor = fourthBackgroundExecutor;
    this.secondEkc = secondEkc;
    this.secondEProvider = secondEProvider;
    this.aJValue = aJValue;
    this.aKValue = aKValue;
    this.fourthLogger = fourthLogger;
  }
}
