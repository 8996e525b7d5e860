package unnamed;

/** Keys for the incall content. */
public final class InCallContentKeys {
  /**
   * The in-call content producer and notifier share this key.
   */
  public static final ContentKey inCallContentKey = ContentKey.of("InCallContentKey");
}
