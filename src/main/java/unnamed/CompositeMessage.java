/*
 * Defines a message holding an active flag, a private version number and two list fields, items
 * and extraItems, both starting as ProtoArrayList.EMPTY. The shared default instance is registered
 * with Codec when the class loads, and the method a answers the requests in its switch.
 */
package unnamed;

public final class CompositeMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final CompositeMessage defaultInstance = new CompositeMessage();
  public boolean active;
  private int version;
  public ProtoList items = ProtoArrayList.EMPTY;
  public ProtoList extraItems = ProtoArrayList.EMPTY;

  static {
    Codec.registerDefaultInstance(CompositeMessage.class, defaultInstance);
  }

  private CompositeMessage() {}

  /** Returns the message info, new instances, the builder, the default instance or the parser. */
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // The array passed with the message info lists IntAndThreeStringsMessage and
          // FlagAndStringMessage, the two message classes this schema links to.
          Object[] objects =
              new Object[] {
                "", "", IntAndThreeStringsMessage.class, "", FlagAndStringMessage.class, ""
              };
          return Codec.newMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new CompositeMessage();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked locking: after creation the volatile read skips the lock, and the second
        // read inside the lock stops two threads from both building a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CompositeMessage.class) {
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
