package unnamed;

/**
 * Maps the purge result to null. Used in {@link ClearcutExperimentManager#purgeExpiredExperiments}.
 */
final class NullIntegerFunction implements Function {
  static final Function INSTANCE = new NullIntegerFunction();

  private NullIntegerFunction() {}

  /**
   * Always returns null, so callers of the purge learn only that it completed.
   */
  @Override
  public final Object apply(Object input) {
    int noExperiment = ClearcutExperimentManager.NO_EXPERIMENT;
    return null;
  }
}
