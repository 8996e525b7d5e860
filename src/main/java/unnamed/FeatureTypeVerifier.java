/*
 * Accepts exactly the numbers that FeatureType.forNumber maps to a constant.
 */
package unnamed;

final class FeatureTypeVerifier implements EnumValidator {
  static final EnumValidator INSTANCE = new FeatureTypeVerifier();

  private FeatureTypeVerifier() {
  }

  @Override
  public final boolean isValid(int value) {
    return FeatureType.forNumber(value) != null;
  }
}
