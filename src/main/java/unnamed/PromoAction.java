/*
 * A protocol message holding a promotion's action type number together with its has-bit word; the
 * Codec base reaches its default instance, new instances, builders, message info and lazily made
 * parser through a(int, Object).
 */
package unnamed;

/** A promotion's action: its action type number (count). */
public final class PromoAction extends Codec implements MessageLiteOrBuilder {
  public static final PromoAction DEFAULT_INSTANCE;
  /**
   * Stays null until the first a(7, …) call; it is volatile so the parser written under the lock
   * is seen by threads that read it without one.
   */
  private static volatile Parser PARSER;
  public int bitField0;
  public int count;

  static {
    PromoAction defaultInstance = new PromoAction();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(PromoAction.class, defaultInstance);
  }

  private PromoAction() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        // Argument 1 returns the byte 1 whatever the message holds.
        return (byte) 1;
      case 2:
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new PromoAction();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (PromoAction.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
