package unnamed;

/** The recognizer result type with a wire code (1 partial, 2 final, 3 audio level), or null. */
public final class ResultTypeMapper {
  private ResultTypeMapper() {}

  public static ResultType fromCode(int code) {
    ResultType[] types = ResultType.values();
    return code >= 1 && code <= types.length ? types[code - 1] : null;
  }
}
