/*
 * Message class in the same pattern, holding a mode int, a CallSession named recording and
 * presence bits; CallScreenActionListener receives it.
 */
package unnamed;

public final class CallScreenSettings extends Codec implements MessageLiteOrBuilder {
  public static final CallScreenSettings DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;
  public int mode;
  public CallSession recording;

  private CallScreenSettings() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The object list includes ValidStateChecker2, which accepts only 0, 1 and 2.
        Object[] objects = {"", "", ValidStateChecker2.INSTANCE, ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new CallScreenSettings();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER ensures only one parser is ever stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CallScreenSettings.class) {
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
    CallScreenSettings defaultInstance = new CallScreenSettings();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(CallScreenSettings.class, defaultInstance);
  }
}
