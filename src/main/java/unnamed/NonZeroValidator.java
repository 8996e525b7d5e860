/*
 * Accepts an int only when SpamUtil.flagsOf returns a nonzero result for it.
 */
package unnamed;

public final class NonZeroValidator implements EnumValidator {
  public static final EnumValidator INSTANCE = new NonZeroValidator();

  private NonZeroValidator() {
  }

  @Override
  public final boolean isValid(int input) {
    return SpamUtil.flagsOf(input) != 0;
  }
}
