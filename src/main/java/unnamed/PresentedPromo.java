/*
 * A protocol message holding how a promotion was presented and when. One shared default instance
 * is registered with Codec when the class loads, and a(int, Object) is the single dispatch through
 * which the Codec base gets that instance, new instances and builders, the message info, or a
 * parser made on first request.
 */
package unnamed;

/** A promotion that was shown: how it was shown and when. */
public final class PresentedPromo extends Codec implements MessageLiteOrBuilder {
  public static final PresentedPromo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;
  public int presentationType;
  public Timestamp presentedTime;

  static {
    PresentedPromo defaultInstance = new PresentedPromo();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(PresentedPromo.class, defaultInstance);
  }

  private PresentedPromo() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // The argument is lowered by one, so a(7, …) reaches case 6 and returns the parser; 2 and any
    // number outside 1 and 3 to 7 fall to default and give null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new PresentedPromo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (PresentedPromo.class) {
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
