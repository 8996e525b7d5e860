package unnamed;

/** The allowed length of a voicemail PIN; a maximum of 0 means no limit. */
public final class PinLength {
  public int minLength;
  public int maxLength;
}
