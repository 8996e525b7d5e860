package unnamed;

/** Types of SIM selection suggestions. */
public enum SimSuggestionType {

  UNKNOWN,

  INTRA_CARRIER,

  FREQUENT,

  /** user-set preferred SIM */
  USER_SET,

  ACCOUNT,

  OTHER;

  /** Returns the type with the given constant name. */
  public static SimSuggestionType parse(String text) {
    // Throws IllegalArgumentException for an unknown name and NullPointerException for null.
    return Enum.valueOf(SimSuggestionType.class, text);
  }
}
