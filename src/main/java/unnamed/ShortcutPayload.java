/*
 * Message type that carries one phone number string, empty by default, which ShortcutAction hands
 * to PhoneNumberActions. Dispatch uses the same codes as DialPayload. The default instance is
 * registered when the class loads.
 */
package unnamed;

public final class ShortcutPayload extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public int bitField0_;
  public String phoneNumber = "";
  public static final ShortcutPayload DEFAULT_INSTANCE = new ShortcutPayload();

  private ShortcutPayload() {}

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new ShortcutPayload();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is built lazily with double-checked locking, so concurrent first calls create
        // it only once.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ShortcutPayload.class) {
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
    registerDefaultInstance(ShortcutPayload.class, DEFAULT_INSTANCE);
  }
}
