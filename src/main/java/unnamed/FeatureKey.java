/*
 * Gateway feature keys, each tied to a fixed number. toString gives that number, so APOSTILLE
 * prints as 1; use name() to get the constant's name.
 */
package unnamed;

/** Enum to represent the Gateway Feature integration keys. */
public enum FeatureKey implements CodedEnum {
  UNKNOWN(0),
  APOSTILLE(1),
  TEST_ENABLED_FEATURE(10001),
  TEST_DISABLED_FEATURE(10002),
  TEST_SLOW_PROPAGATING_FEATURE(10003);

  private final int value;

  FeatureKey(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }

}
