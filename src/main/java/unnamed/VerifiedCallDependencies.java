package unnamed;

/**
 * Holds two executors and a flag provider. It has no logic of its own.
 */
public final class VerifiedCallDependencies {
  public final ListeningExecutorService executor;
  public final ListeningExecutorService scheduler;
  public final uzm flag;


  public VerifiedCallDependencies(
      ListeningExecutorService executor,
      ListeningExecutorService scheduler,
      uzm flag) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.flag = flag;
  }
}
