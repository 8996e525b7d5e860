package unnamed;

/** Enum to hold the values for the category of the Emergency call. */
public enum EmergencyCallCategory implements CodedEnum {
  UNSPECIFIED(0),
  CAR_CRASH(1);

  private final int value;

  EmergencyCallCategory(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    // Prints the numeric value, so CAR_CRASH shows as "1".
    return Integer.toString(value);
  }

  public static EnumValidator getValidator() {
    return CarCrashCategoryValidator.INSTANCE;
  }

  /** Returns the CarCrash type enum from its integer value. */
  public static EmergencyCallCategory fromValue(int value) {
    switch (value) {
      case 1:
        return CAR_CRASH;
      case 0:
        return UNSPECIFIED;
      // Unknown values return null; callers turn this into UNSPECIFIED or treat the value as
      // invalid.
      default:
        return null;
    }
  }
}
