/*
 * Holds the top-level configuration: a revision number and twelve nested message fields, among
 * them StorageConfig, CacheConfig, AppConfig, TimeoutConfig and SyncConfig from this package. The
 * Codec base calls a by operation number. The default instance is registered in a static block,
 * and the parser is built once on first request.
 */
package unnamed;

public final class ServerConfig extends Codec implements MessageLiteOrBuilder {
  /**
   * None of the twelve nested fields is set, so each starts as null, and revision starts at zero.
   */
  private ServerConfig() {
  }
  public int revision;
  public CallScreeningConfig callScreening;
  public StorageConfig storage;
  public CacheConfig cache;
  public AuthConfig auth;
  public AppConfig app;
  public CallerIdSettings callerIdSettings;
  public TimeoutConfig timeout;
  public SpamRule spamRule;
  public SyncConfig sync;
  public CallRecord2 callRecord;
  public CallerIdOptions callerIdOptions;
  public CallQualityReport callQualityReport;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
          {
        // The table holds 13 string entries and no class references.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new ServerConfig();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Double-checked locking on the volatile field builds at most one parser for this class.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ServerConfig.class) {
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
  public static final ServerConfig DEFAULT_INSTANCE;
  static {
    // The default instance is assigned and then registered during class initialization.
    ServerConfig defaultInstance = new ServerConfig();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        ServerConfig.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
