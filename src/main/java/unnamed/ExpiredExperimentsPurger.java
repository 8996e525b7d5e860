/*
 * Async step of the purge chain: it ignores its input, calls the store's removeById with the
 * current time in milliseconds, and returns that future.
 */
package unnamed;

/**
 * A simple function that purges expired experiments.
 */
final class ExpiredExperimentsPurger implements AsyncFunction {
  private final ClearcutExperimentManager manager;

  public ExpiredExperimentsPurger(ClearcutExperimentManager manager) {
    this.manager = manager;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ClearcutExperimentManager clearcutExperimentManager = manager;
    return clearcutExperimentManager.store.removeById(System.currentTimeMillis());
  }
}
