/*
 * Singleton validator that accepts a value when ServiceLocator.getFlagValue gives a nonzero result
 * for it.
 */
package unnamed;

final class FirstFlagPredicate implements EnumValidator {
  static final EnumValidator INSTANCE = new FirstFlagPredicate();

  private FirstFlagPredicate() {}

  @Override
  public final boolean isValid(int callFlags) {
    if (ServiceLocator.getFlagValue(callFlags) != 0) {
      return true;
    }
    return false;
  }
}
