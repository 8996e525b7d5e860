/*
 * Accepts an int when CallHandlerComponentsModule2.forNumber gives a nonzero result for it; its
 * single instance goes into RealtimeRow's schema.
 */
package unnamed;

final class ValidStateChecker implements EnumValidator {
  static final EnumValidator INSTANCE = new ValidStateChecker();

  private ValidStateChecker() {}

  @Override
  public boolean isValid(int state) {
    return CallHandlerComponentsModule2.forNumber(state) != 0;
  }
}
