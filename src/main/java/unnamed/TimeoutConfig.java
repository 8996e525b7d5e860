/*
 * Holds one timeout value and a bit mask. The Codec base reaches it through a, a static block
 * registers the default instance, and the parser is built lazily, once.
 */
package unnamed;

public final class TimeoutConfig extends Codec implements MessageLiteOrBuilder {
  /**
   * timeoutMillis starts at zero, because the constructor sets nothing.
   */
  private TimeoutConfig() {
  }
  public int bitField0_;
  public long timeoutMillis;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        // Always reports initialized, since no memoized state is kept.
        return (byte) 1;
      case 3:
          {
        Object[] objects = new Object[] {
            "",
            "",
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new TimeoutConfig();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Double-checked locking on the volatile PARSER field builds at most one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TimeoutConfig.class) {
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
  public static final TimeoutConfig DEFAULT_INSTANCE;
  static {
    // The registered object is the same one stored in DEFAULT_INSTANCE.
    TimeoutConfig defaultInstance = new TimeoutConfig();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        TimeoutConfig.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
