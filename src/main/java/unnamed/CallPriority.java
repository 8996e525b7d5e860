/*
 * Call priority values, each carrying a fixed numeric code.
 */
package unnamed;

public enum CallPriority implements CodedEnum {
  UNKNOWN(0),
  VERIFIED_CALL(1),
  // Constant numbers for testing
  TEST_HIGH_PRIORITY(10001),
  TEST_LOW_PRIORITY(10002),
  ;

  private final int value;

  CallPriority(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    // Gives the code rather than the constant name, for example "1" for VERIFIED_CALL.
    return Integer.toString(value);
  }
}
