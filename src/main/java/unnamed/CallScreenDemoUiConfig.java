/*
 * Message class in the same pattern, carrying a demo page's setup: title and body resource ids, a
 * help link flag, a voice message string and presence bits. CallScreenDemoFragment parses it
 * against the DEFAULT_INSTANCE registered in the static block.
 */
package unnamed;

public final class CallScreenDemoUiConfig extends Codec implements MessageLiteOrBuilder {
  public static final CallScreenDemoUiConfig DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int presenceBits;
  public int bodyRes;
  public int titleRes;
  public boolean showHelpLink;
  /**
   * Defaults to empty, which the fragment treats as having no audio demo.
   */
  public String voiceAudioMessage = "";

  private CallScreenDemoUiConfig() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Same dispatch as the other messages: for example, method 7 reaches case 6 and returns the
    // lazily created parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", "", "", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new CallScreenDemoUiConfig();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CallScreenDemoUiConfig.class) {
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
    CallScreenDemoUiConfig defaultInstance = new CallScreenDemoUiConfig();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(CallScreenDemoUiConfig.class, defaultInstance);
  }
}
