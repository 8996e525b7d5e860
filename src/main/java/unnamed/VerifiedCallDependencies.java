/*
 * Holder for two listening executor services and a flag provider, each set once in the constructor
 * and exposed as a public final field.
 */
package unnamed;

public final class VerifiedCallDependencies {
  public final ListeningExecutorService executor;
  public final ListeningExecutorService scheduler;
  public final BindingProvider flag;


  public VerifiedCallDependencies(
      ListeningExecutorService executor,
      ListeningExecutorService scheduler,
      BindingProvider flag) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.flag = flag;
  }
}
