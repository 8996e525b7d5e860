/*
 * Holds client settings: host, path, port, token, locale, region, user agent, session and device
 * ids, a label, flags, a level, a TTL and two booleans. AppConfig, CacheConfig and SyncConfig each
 * hold one of these as a nested field. The Codec base reaches everything through a, the default
 * instance is registered at class initialization, and the parser is built on first use.
 */
package unnamed;

public final class ClientSettings extends Codec implements MessageLiteOrBuilder {
  /**
   * Sets all nine string fields, so none of them starts as null, even on the default instance.
   */
  private ClientSettings() {
    host = "";
    path = "";
    token = "";
    locale = "";
    region = "";
    userAgent = "";
    sessionId = "";
    deviceId = "";
    label = "";
  }
  public int flags;
  public String host;
  public String path;
  public String token;
  public String locale;
  public String region;
  public int port;
  public String userAgent;
  public int ttlSeconds;
  public String sessionId;
  public String deviceId;
  public boolean enabled;
  public boolean verbose;
  public String label;
  public int level;

  // Dispatches on the message operation number: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
          {
        // Of the 17 entries, two are VERIFIER objects read from EndpointInfo and TokenInfo; the
        // rest are strings.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            EndpointInfo.VERIFIER,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            TokenInfo.VERIFIER,
            "",
        };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new ClientSettings();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Double-checked locking on the volatile PARSER field means at most one parser is ever
        // published for this class.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ClientSettings.class) {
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
  public static final ClientSettings DEFAULT_INSTANCE;
  static {
    // The instance is assigned before registration, so operation 6 and the registry share it.
    ClientSettings defaultInstance = new ClientSettings();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        ClientSettings.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
