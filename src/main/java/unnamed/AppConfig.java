/*
 * Holds a message with a bit mask, a nested ClientSettings value and a list of unknown fields,
 * which the Codec base class reaches only through the dispatch method a. A static block builds and
 * registers one shared default instance when the class is initialized. The parser is built from
 * that default instance on the first operation 7 request and reused afterwards.
 */
package unnamed;

public final class AppConfig extends Codec implements MessageLiteOrBuilder {
  private AppConfig() {
    // Every instance, the default one included, starts with the shared empty list rather than a
    // list of its own.
    unknownFields = ProtoArrayList.EMPTY;
  }
  public int bitField0_;
  public ClientSettings clientSettings;
  public ProtoList unknownFields;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
          {
        // The four-entry table ends with a class reference to CallerIdPreferences, and
        // Codec.newMessageInfo receives it along with DEFAULT_INSTANCE.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            CallerIdPreferences.class,
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new AppConfig();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // The volatile field is read once into a local, so the common path costs one read. The
        // second check inside the lock stops two threads that both saw null from each building and
        // publishing a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AppConfig.class) {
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
  public static final AppConfig DEFAULT_INSTANCE;
  static {
    // The instance is assigned before it is registered, so the registry holds the same object that
    // operation 6 returns.
    AppConfig defaultInstance = new AppConfig();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        AppConfig.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
