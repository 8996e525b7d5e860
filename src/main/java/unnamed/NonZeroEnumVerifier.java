/*
 * Enum validator accepting an int only when CallScreenComponents.remapPageIndex maps it to a
 * nonzero value.
 */
package unnamed;

final class NonZeroEnumVerifier implements EnumValidator {
  static final EnumValidator INSTANCE = new NonZeroEnumVerifier();

  private NonZeroEnumVerifier() {}

  @Override
  public final boolean isValid(int i) {
    return CallScreenComponents.remapPageIndex(i) != 0;
  }
}
