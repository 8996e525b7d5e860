/*
 * Protobuf-lite message with a single accepted boolean, whose generated operations are served by
 * one dispatch method keyed by an operation number. The static block creates the default instance
 * and registers it with Codec. That instance then backs the builder, the default-instance answer
 * and the parser, which is created lazily.
 */
package unnamed;

public final class AcceptedTosMessage extends Codec implements MessageLiteOrBuilder {
  public boolean accepted;
  public int bitField;
  public static final AcceptedTosMessage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  private AcceptedTosMessage() {
    // New instances, the default one included, start with accepted set to true.
    this.accepted = true;
  }

  // Protobuf-lite dispatch for the generated message operations.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
    case 0:
      return (byte) 1;
    case 2:
      Object[] fieldNames = {"", ""};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
    case 3:
      return new AcceptedTosMessage();
    case 4:
      return new MessageBuilder(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Double-checked locking on the class, with a volatile field, creates the parser once even
      // when the first calls arrive concurrently.
      Parser parser = AcceptedTosMessage.PARSER;
      if (parser == null) {
        synchronized (AcceptedTosMessage.class) {
          parser = AcceptedTosMessage.PARSER;
          if (parser == null) {
            parser = new DefaultParser(DEFAULT_INSTANCE);
            AcceptedTosMessage.PARSER = parser;
          }
        }
      }

      return parser;
    default:
      return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new AcceptedTosMessage();
    Codec.registerDefaultInstance(AcceptedTosMessage.class, DEFAULT_INSTANCE);
  }
}
