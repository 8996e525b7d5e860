/*
 * Defines a message with an int id and three strings, key, label and detail, each starting empty.
 * A registered default instance and the request switch in a give access to schema info, new
 * instances, builders and the parser.
 */
package unnamed;

public final class IntAndThreeStringsMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final IntAndThreeStringsMessage defaultInstance = new IntAndThreeStringsMessage();
  public int id;
  public String key = "";
  public String label = "";
  public String detail = "";

  static {
    Codec.registerDefaultInstance(IntAndThreeStringsMessage.class, defaultInstance);
  }

  /**
   * Private, so within this code new objects come only from defaultInstance and request 4 of a.
   */
  private IntAndThreeStringsMessage() {}

  /** Returns the message info, new instances, the builder, the default instance or the parser. */
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {"", "", "", ""};
          return Codec.newMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new IntAndThreeStringsMessage();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Copying the volatile PARSER into a local means the common path after creation costs one
        // volatile read and no lock; the check repeats under the class lock before creating.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (IntAndThreeStringsMessage.class) {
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
