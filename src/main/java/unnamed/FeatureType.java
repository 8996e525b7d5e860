/*
 * Coded enum with the numbers 0, 1 and 10001; forNumber gives null for any other number, and
 * toString gives the number, not the name.
 */
package unnamed;

public enum FeatureType implements CodedEnum {
  UNKNOWN(0),
  APOSTILLE(1),
  TEST_FEATURE(10001);

  public final int value;

  private FeatureType(int value) {
    this.value = value;
  }

  /**
   * For example, forNumber(2) returns null, while forNumber(10001) returns TEST_FEATURE.
   */
  public static FeatureType forNumber(int value) {
    if (value == 0) {
      return UNKNOWN;
    }
    if (value == 1) {
      return APOSTILLE;
    }
    if (value != 10001) {
      return null;
    }
    return TEST_FEATURE;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }

  public static EnumValidator getVerifier() {
    return FeatureTypeVerifier.INSTANCE;
  }
}
