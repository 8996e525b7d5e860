package unnamed;

/**
 * Holds two executors and a flag provider. It has no logic of its own.
 */
public final class VerifiedCallDependencies {
  public final ListeningExecutor2 executor;
  public final ListeningExecutor2 scheduler;
  public final Provider2 flag;


  public VerifiedCallDependencies(
      ListeningExecutor2 executor,
      ListeningExecutor2 scheduler,
      Provider2 flag) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.flag = flag;
  }
}
