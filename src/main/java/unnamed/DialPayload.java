/*
 * Message type with a single string field, phoneNumber, which defaults to the empty string;
 * DialAction dials whatever it holds. Its dispatch method uses the same codes as ContactsList,
 * with an empty info string and object table. The default instance is registered when the class
 * loads.
 */
package unnamed;

public final class DialPayload extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public int bitField0_;
  public String phoneNumber = "";
  public static final DialPayload DEFAULT_INSTANCE = new DialPayload();

  private DialPayload() {}

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new DialPayload();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Created lazily and only once, under a lock on the class.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DialPayload.class) {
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
    registerDefaultInstance(DialPayload.class, DEFAULT_INSTANCE);
  }
}
