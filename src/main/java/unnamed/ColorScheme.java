/*
 * Holds five integer colour slots and a bit mask, and is nested as the colors field of
 * NotificationConfig. The Codec base calls a by operation number. A static block registers the
 * default instance, and the parser is created lazily, once.
 */
package unnamed;

public final class ColorScheme extends Codec implements MessageLiteOrBuilder {
  /**
   * The constructor sets nothing, so every colour starts at zero.
   */
  private ColorScheme() {
  }
  public int bitField0_;
  public int primary;
  public int secondary;
  public int accent;
  public int background;
  public int surface;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
          {
        // CallerType.getValidator() is called four times each time this nine-entry array is built,
        // which is on every operation 3 request.
        Object[] objects = new Object[] {
            "",
            "",
            CallerType.getValidator(),
            "",
            CallerType.getValidator(),
            "",
            CallerType.getValidator(),
            "",
            CallerType.getValidator(),
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new ColorScheme();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // The locked re-read of PARSER stops two racing threads from each installing a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ColorScheme.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
  public static final ColorScheme DEFAULT_INSTANCE;
  static {
    // The default instance is registered once, when the class is initialized.
    ColorScheme defaultInstance = new ColorScheme();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        ColorScheme.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
