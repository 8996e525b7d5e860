package unnamed;

/**
 * A simple function that purges expired experiments.
 */
final class ExpiredExperimentsPurger implements sqc {
  private final ClearcutExperimentManager manager;

  public ExpiredExperimentsPurger(ClearcutExperimentManager manager) {
    this.manager = manager;
  }

  @Override
  public final sss a(Object input) {
    ClearcutExperimentManager clearcutExperimentManager = manager;
    // The current time is passed in millis, the same unit the entry expiries use.
    return clearcutExperimentManager.store.removeById(System.currentTimeMillis());
  }
}
