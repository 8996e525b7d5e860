package unnamed;

/**
 * Turns a result code of the registration service (0 unknown id type, 1 phone number, 2 ...)
 * into the numbering its callers check: the code plus one, or 0 for a code it does not know.
 */
public final class ResultCodes {
  private static final int MAX_CODE = 3;

  private ResultCodes() {}

  public static int forNumber(int code) {
    return code >= 0 && code <= MAX_CODE ? code + 1 : 0;
  }
}
