/*
 * Accepts exactly the numbers NetworkStackType.forNumber resolves, so 0 and 1 pass and 2 fails.
 */
package unnamed;

final class NetworkStackVerifier implements EnumValidator {
  static final EnumValidator INSTANCE = new NetworkStackVerifier();

  private NetworkStackVerifier() {
  }

  @Override
  public final boolean isValid(int number) {
    return NetworkStackType.forNumber(number) != null;
  }
}
