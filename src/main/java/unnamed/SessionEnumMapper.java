package unnamed;

/**
 * The int enums of the call screen session (its state and its storage): a message stores number n
 * for the value n + 1, 0 for none.
 */
public final class SessionEnumMapper {
  private SessionEnumMapper() {}

  public static int toSessionCode(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  public static int toStorageCode(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
