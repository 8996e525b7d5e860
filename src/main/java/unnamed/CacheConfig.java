/*
 * Holds a cache configuration message with a policy, a time-to-live, nested ClientSettings
 * options, byte, entry and size limits, and a directory string. The Codec base drives it through a
 * by operation number. A static block registers the shared default instance, and the parser is
 * built at most once and then reused.
 */
package unnamed;

public final class CacheConfig extends Codec implements MessageLiteOrBuilder {
  private CacheConfig() {
    // Fresh instances, including the default, report 1000 and 100000 for these limits rather than
    // zero.
    maxEntries = 1000;
    maxSizeKb = 100000;
    directory = "";
  }
  public int policy;
  public long ttlMillis;
  public ClientSettings options;
  public long maxBytes;
  public int maxEntries;
  public int maxSizeKb;
  public String directory;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
          {
        // The array is rebuilt on every operation 3 call, so DialerEventType.getEventLogger() and
        // CallEventType.getFactory() are called again each time.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            DialerEventType.getEventLogger(),
            "",
            CallEventType.getFactory(),
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new CacheConfig();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Double-checked locking: the unlocked read serves the common case, and the locked re-read
        // keeps a second parser from being published.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CacheConfig.class) {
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
  public static final CacheConfig DEFAULT_INSTANCE;
  static {
    CacheConfig defaultInstance = new CacheConfig();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        CacheConfig.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
