package unnamed;

/**
 * A part of the verified-call registration worker (csn) that runs its work on the lightweight
 * executor it is made with; a new one is made for each worker.
 */
public final class chu {
  public final ListeningScheduledExecutorService lightweightExecutor;

  public chu(ListeningScheduledExecutorService lightweightExecutor) {
    this.lightweightExecutor = lightweightExecutor;
  }
}
