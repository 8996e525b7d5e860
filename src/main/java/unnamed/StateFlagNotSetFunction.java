package unnamed;

/**
 * Whether the stored call screen state has no fill timestamp yet (bit 0 clear), so the call log
 * data source is dirty and needs a fill.
 */
final class StateFlagNotSetFunction implements Function {
  static final StateFlagNotSetFunction INSTANCE = new StateFlagNotSetFunction();

  private StateFlagNotSetFunction() {}

  @Override
  public Object apply(Object state) {
    return (((CallScreenState) state).bitField & 1) == 0;
  }
}
