/*
 * Validator that rejects a value only when ViewUtils.remapState maps it to 0; SpamCheckResult's
 * schema table uses it.
 */
package unnamed;

final class EnumValuePredicate implements EnumValidator {
  static final EnumValidator INSTANCE = new EnumValuePredicate();

  private EnumValuePredicate() {}

  @Override
  public boolean isValid(int state) {
    switch (ViewUtils.remapState(state)) {
      case 0:
        return false;
      default:
        return true;
    }
  }
}
