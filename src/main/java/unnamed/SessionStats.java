/*
 * Holds a session count, a request count, bytes sent and a nested NetworkInfo as a message record.
 * The default instance is built and registered at class load. The numbered dispatch in a returns
 * field info, new instances, builders, the default, or a single parser created on first use.
 */
package unnamed;

public final class SessionStats extends Codec implements MessageLiteOrBuilder {

  public static final SessionStats DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public NetworkInfo networkInfo_;
  public int sessionCount_;
  public int requestCount_;
  public int bytesSent_;

  static {
    SessionStats sessionStats = new SessionStats();
    DEFAULT_INSTANCE = sessionStats;
    Codec.registerDefaultInstance(SessionStats.class, sessionStats);
  }

  private SessionStats() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        // Request 1 always gets 1, and no initialization state is stored.
        return (byte) 1;
      case 2:
        Object[] objs = {"", "", "", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new SessionStats();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SessionStats.class) {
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
}
