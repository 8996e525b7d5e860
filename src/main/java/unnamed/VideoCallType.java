package unnamed;

/** Types of outgoing video call. */
public enum VideoCallType implements CodedEnum {
  UNSPECIFIED(0),
  IMS_VIDEO(1),
  DUO(2);

  public final int value;

  private VideoCallType(int value) {
    this.value = value;
  }

  /** Creates an instance from an int value. */
  public static VideoCallType forNumber(int value) {
    switch (value) {
      case 0:
        return UNSPECIFIED;
      case 1:
        return IMS_VIDEO;
      case 2:
        return DUO;
      default:
        return null;
    }
  }

  /** Returns the validator for numbers of this enum. */
  public static EnumValidator getValidator() {
    return VideoCallTypeValidator.INSTANCE;
  }

  @Override
  public int getNumber() {
    return value;
  }

  @Override
  public String toString() {
    return Integer.toString(value);
  }
}
