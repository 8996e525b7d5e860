/*
 * HD call status values, each with a numeric code exposed through getNumber and the public value
 * field.
 */
package unnamed;

public enum HdStatus implements CodedEnum {
  UNKNOWN(0),
  HD_PLUS(1),
  HD(2),
  HD_ATTEMPTING(3),
  // Constant numbers for testing
  TEST_HIGH_PRIORITY(100000),
  TEST_LOW_PRIORITY(100001),
  ;

  public final int value;

  HdStatus(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    // Prints the code, for example "2" for HD.
    return Integer.toString(value);
  }
}
