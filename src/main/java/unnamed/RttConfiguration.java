/*
 * Lists the RTT visibility modes with the integer codes stored in the dialer_rtt_configuration
 * setting. fromValue converts a stored code back, and toString prints the code rather than the
 * name.
 */
package unnamed;

public enum RttConfiguration implements CodedEnum {
  UNSPECIFIED(0),
  NOT_VISIBLE(1),
  VISIBLE_DURING_CALL(2),
  ALWAYS_VISIBLE(3),
  UNSUPPORTED(4);

  public final int value;

  RttConfiguration(int value) {
    this.value = value;
  }

  public static RttConfiguration fromValue(int value) {
    switch (value) {
      case 0:
        return UNSPECIFIED;
      case 1:
        return NOT_VISIBLE;
      case 2:
        return VISIBLE_DURING_CALL;
      case 3:
        return ALWAYS_VISIBLE;
      case 4:
        return UNSUPPORTED;
    }

    // An unknown code such as 7 gives null, which RttConfigurationLoadFn replaces with the carrier
    // default.
    return null;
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
