/*
 * Defines a message with a public enabled flag, a private count and a text string that starts
 * empty. Its default instance is registered with Codec during class initialization, and the method
 * a returns info, instances, builders or the parser on request.
 */
package unnamed;

public final class FlagAndStringMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final FlagAndStringMessage defaultInstance = new FlagAndStringMessage();
  public boolean enabled;
  private int count;
  public String text = "";

  static {
    // This block follows the defaultInstance field in the source, so that field is already set
    // when it is registered.
    Codec.registerDefaultInstance(FlagAndStringMessage.class, defaultInstance);
  }

  private FlagAndStringMessage() {}

  /** Returns the message info, new instances, the builder, the default instance or the parser. */
  @Override
  protected final Object a(int method, Object arg0) {
    // Request 3 builds the message info from the default instance; request 2 and unlisted numbers
    // fall to default and return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {"", "", ""};
          return Codec.newMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new FlagAndStringMessage();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (FlagAndStringMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(defaultInstance);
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
