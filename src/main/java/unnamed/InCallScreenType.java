/*
 * Screen kinds, each paired with a fixed integer code that getNumber returns.
 */
package unnamed;

/** Types of InCallScreens. */
public enum InCallScreenType implements CodedEnum {
  UNKNOWN(0),
  ANSWER_SCREEN(1),
  CALL_SCREEN(2),
  RTT_CHAT_SCREEN(3),
  COIN_SCREEN(1000),
  VOICE_SCREEN(9999),
  TEST_HIGH_PRIORITY(10000),
  TEST_LOW_PRIORITY(10001);

  public final int value;

  InCallScreenType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Returns the code, not the constant name: CALL_SCREEN.toString() gives "2", so name() is the
   * way to get the text label.
   */
  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
