/*
 * Message class in the protobuf-lite pattern, holding one text string (empty by default) and a
 * presence bit field. Codec drives it through the dispatch method a, and the static block creates
 * the shared default instance and registers it with Codec.
 */
package unnamed;

public final class CallScreenDemoText extends Codec implements MessageLiteOrBuilder {
  public static final CallScreenDemoText DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0_;
  public String text;

  private CallScreenDemoText() {
    ByteString byteString = ByteString.EMPTY;
    this.text = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Dispatches on method minus one: 0 returns byte 1, 2 builds message info, 3 a new instance, 4
    // a builder, 5 the default instance, and 6 the shared parser; any other value returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new CallScreenDemoText();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER ensures only one parser is ever stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CallScreenDemoText.class) {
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

  static {
    CallScreenDemoText defaultInstance = new CallScreenDemoText();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(CallScreenDemoText.class, defaultInstance);
  }
}
