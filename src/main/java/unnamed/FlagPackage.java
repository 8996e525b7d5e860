package unnamed;

import android.content.SharedPreferences;

/**
 * Stand-in for the server-controlled flags of the app's configuration package, read by the app
 * component by their full names (SwitchingProvider). The flag service is not part of this build:
 * a flag reads the value kept under its full name in the flag preferences that {@link
 * PhenotypeFlag} reads, and a flag that they don't hold reads as unset: false, 0, empty text, no
 * bytes, or the message's default.
 */
public final class FlagPackage {
  private final String name;

  public FlagPackage() {
    this(null);
  }

  private FlagPackage(String name) {
    this.name = name;
  }

  /** The flag of this full name. */
  public FlagPackage a(String name) {
    return new FlagPackage(name);
  }

  private Object kept() {
    SharedPreferences preferences = PhenotypeFlag.preferences();
    return preferences == null || name == null ? null : preferences.getAll().get(name);
  }

  /** The flag as a whole number. */
  public Long f() {
    Object value = kept();
    return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(0);
  }

  /** The flag as a switch. */
  public Boolean i() {
    Object value = kept();
    return value instanceof Boolean ? (Boolean) value : Boolean.FALSE;
  }

  /** The flag as text. */
  public String g() {
    Object value = kept();
    return value instanceof String ? (String) value : "";
  }

  /** The flag as a message, or null when none is kept (the stand-in keeps no messages). */
  public Object j() {
    return null;
  }

  /**
   * The flag as a message of the default's type: the one kept as its bytes (Base64 text), else the
   * default.
   */
  public Codec j(Codec defaultMessage) {
    Object value = kept();
    if (!(value instanceof String)) {
      return defaultMessage;
    }
    try {
      return Codec.parseFrom(defaultMessage, android.util.Base64.decode((String) value, 0));
    } catch (ProtoParseException | IllegalArgumentException e) {
      return defaultMessage;
    }
  }
}
