package unnamed;

/**
 * One of the app's startup tasks (the fifth of the extra tasks the app component lists), for the
 * verified-call components; it runs on the background executor it is made with.
 */
public final class chj implements rhk {
  public final qzz aL;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final qzz aM;
  public final qzu logger;
  public final ctm aX;

  public chj(
      qzz aL, ListeningScheduledExecutorService backgroundExecutor, qzz aM, qzu logger, ctm aX) {
    this.aL = aL;
    this.backgroundExecutor = backgroundExecutor;
    this.aM = aM;
    this.logger = logger;
    this.aX = aX;
  }
}
