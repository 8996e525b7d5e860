/*
 * Applies the same test as FirstFlagPredicate through its own singleton: true when
 * ServiceLocator.getFlagValue of the value is nonzero.
 */
package unnamed;

final class SecondFlagPredicate implements EnumValidator {
  static final EnumValidator INSTANCE = new SecondFlagPredicate();

  private SecondFlagPredicate() {}

  @Override
  public final boolean isValid(int callFlags) {
    if (ServiceLocator.getFlagValue(callFlags) != 0) {
      return true;
    }
    return false;
  }
}
