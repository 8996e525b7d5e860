package unnamed;

/**
 * How a user can be reached on Duo, as the reachability service reports it: by video call, by
 * audio call, or with calls that accept an upgrade (to video).
 */
public enum EnumValue implements CodedEnum {
  REACHABILITY_UNKNOWN(0),
  VIDEO_CALLABLE(1),
  AUDIO_CALLABLE(2),
  ACCEPTS_UPGRADES(3);

  private final int number;

  EnumValue(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }

  /** The value of the number; unknown for a number that has none. */
  public static EnumValue forNumber(int number) {
    for (EnumValue value : values()) {
      if (value.number == number) {
        return value;
      }
    }
    return REACHABILITY_UNKNOWN;
  }
}
