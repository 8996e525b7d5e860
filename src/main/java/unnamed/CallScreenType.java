package unnamed;

/**
 * The kind of caller a screened call comes from. Call screen actions and their texts are chosen
 * by it, and it travels in fragment arguments under its {@link #name()}.
 */
public enum CallScreenType {
  SPAM,
  FAVORITE,
  DEFAULT_CONTACT,
  OTHER_CONTACT,
  BUSINESS,
  UNKNOWN;

  /** The type with this name; UNKNOWN when there is none. */
  public static CallScreenType fromString(String name) {
    if (name == null) {
      return UNKNOWN;
    }
    return valueOf(name);
  }
}
