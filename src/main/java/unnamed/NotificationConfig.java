/*
 * Holds a channel number, two booleans and two nested messages, ColorScheme and UiConfig. The
 * Codec base dispatches through a, the default instance is registered in a static block, and the
 * parser is built lazily, once.
 */
package unnamed;

public final class NotificationConfig extends Codec implements MessageLiteOrBuilder {
  /**
   * The nested messages start as null, not as their default instances, so code reading them on a
   * fresh object gets null.
   */
  private NotificationConfig() {
  }
  public int channel;
  public boolean revelioStarted;
  public boolean rejectedByRevelio;
  public ColorScheme colors;
  public UiConfig ui;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
          {
        // All five table entries are strings; no class references to the nested types appear here.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new NotificationConfig();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Double-checked locking on the volatile field publishes a single parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (NotificationConfig.class) {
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
  public static final NotificationConfig DEFAULT_INSTANCE;
  static {
    // The registered object is the one that operation 6 returns.
    NotificationConfig defaultInstance = new NotificationConfig();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        NotificationConfig.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
