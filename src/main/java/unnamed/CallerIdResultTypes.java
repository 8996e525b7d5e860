package unnamed;

/**
 * The kinds of caller ID result: 1 a person's profile, 2 a directory entry, 3 a place (business);
 * any other code is none (0).
 */
public final class CallerIdResultTypes {
  private CallerIdResultTypes() {}

  public static int fromNumber(int resultCode) {
    return resultCode >= 1 && resultCode <= 3 ? resultCode : 0;
  }
}
