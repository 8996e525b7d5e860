/*
 * Defines a message with an int code and two strings, name and value, that start empty;
 * ChildListMessage's message info lists this class. A default instance is registered with Codec at
 * load, and a dispatches the numbered requests.
 */
package unnamed;

public final class IntAndTwoStringsMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final IntAndTwoStringsMessage defaultInstance = new IntAndTwoStringsMessage();
  public int code;
  public String name = "";
  public String value = "";

  static {
    Codec.registerDefaultInstance(IntAndTwoStringsMessage.class, defaultInstance);
  }

  private IntAndTwoStringsMessage() {}

  /** Returns the message info, new instances, the builder, the default instance or the parser. */
  @Override
  protected final Object a(int method, Object arg0) {
    // For example, request 7 reaches case 6 and returns the cached parser, while request 1 reaches
    // case 0 and returns the byte 1.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {"", "", ""};
          return Codec.newMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new IntAndTwoStringsMessage();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (IntAndTwoStringsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(defaultInstance);
              // Written only after the parser is fully built, so a thread that reads PARSER as
              // non-null sees its finished construction through the volatile write.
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
