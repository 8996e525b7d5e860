/*
 * Accepts an enum number only when NetworkErrorMapper.toCode maps it to a nonzero code.
 */
package unnamed;

final class NetworkErrorVerifier implements EnumValidator {
  static final EnumValidator INSTANCE = new NetworkErrorVerifier();

  private NetworkErrorVerifier() {
  }

  @Override
  public final boolean isValid(int number) {
    return NetworkErrorMapper.toCode(number) != 0;
  }
}
