package unnamed;

/**
 * Where a caller's name and number came from. The numbers are the values the lookup records
 * store; {@link #forNumber} gives null for a number that has no source type.
 */
public enum SourceType {
  UNKNOWN_SOURCE_TYPE(0),
  SOURCE_TYPE_DIRECTORY(1),
  SOURCE_TYPE_EXTENDED(2),
  SOURCE_TYPE_PLACES(3),
  SOURCE_TYPE_PROFILE(4),
  SOURCE_TYPE_CNAP(5),
  SOURCE_TYPE_CEQUINT_CALLER_ID(6),
  SOURCE_TYPE_REMOTE_OTHER(7),
  SOURCE_TYPE_REMOTE_MANUAL(8),
  SOURCE_TYPE_REMOTE_GOOGLE_VOICE(9),
  SOURCE_TYPE_REMOTE_CSA(10),
  SOURCE_TYPE_REMOTE_KNOWLEDGE_GRAPH(11),
  SOURCE_TYPE_CALLER_ID_FEEDBACK(12);

  /** The stored number; {@link #code} and {@link #value} are the same number. */
  public final int number;
  public final int code;
  public final int value;

  SourceType(int number) {
    this.number = number;
    this.code = number;
    this.value = number;
  }

  public int getNumber() {
    return number;
  }

  /** The source type stored as the number, or null when there is none. */
  public static SourceType forNumber(int number) {
    for (SourceType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }

  public static SourceType fromNumber(int number) {
    return forNumber(number);
  }

  public static SourceType fromCode(int code) {
    return forNumber(code);
  }
}
