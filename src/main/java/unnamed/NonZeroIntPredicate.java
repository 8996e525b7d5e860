/*
 * Accepts an int only when DialerComponent.getValue maps it to a nonzero result.
 */
package unnamed;

public final class NonZeroIntPredicate implements EnumValidator {
  public static final EnumValidator INSTANCE = new NonZeroIntPredicate();

  private NonZeroIntPredicate() {
  }

  @Override
  public final boolean isValid(int i) {
    return DialerComponent.getValue(i) != 0;
  }
}
