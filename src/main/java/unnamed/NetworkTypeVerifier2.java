/*
 * Accepts an enum number only when NetworkTypeMapper.toCode maps it to a nonzero code.
 */
package unnamed;

final class NetworkTypeVerifier2 implements EnumValidator {
  static final EnumValidator INSTANCE = new NetworkTypeVerifier2();

  private NetworkTypeVerifier2() {
  }

  @Override
  public final boolean isValid(int number) {
    return NetworkTypeMapper.toCode(number) != 0;
  }
}
