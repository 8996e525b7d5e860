/*
 * Accepts exactly the ints 0, 1 and 2; every other value is rejected.
 */
package unnamed;

public final class ZeroToTwoPredicate implements EnumValidator {
  public static final EnumValidator INSTANCE = new ZeroToTwoPredicate();

  private ZeroToTwoPredicate() {
  }

  @Override
  public final boolean isValid(int i) {
    return i == 0 || i == 1 || i == 2;
  }
}
