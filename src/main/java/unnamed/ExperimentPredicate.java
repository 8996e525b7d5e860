package unnamed;

/** Accepts the numbers for which {@link DialerUtils#remapIndex} is non-zero. */
final class ExperimentPredicate implements EnumValidator {
  /**
   * Stateless single instance; the private constructor keeps it the only one.
   */
  static final EnumValidator instance = new ExperimentPredicate();

  private ExperimentPredicate() {}

  @Override
  public final boolean isValid(int i) {
    return DialerUtils.remapIndex(i) != 0;
  }
}
