/*
 * Holds error and request counts, total bytes and a nested NetworkInfo as a message record. The
 * default instance is registered at class load. The dispatch in a serves field info, new
 * instances, builders, the default, or a parser created on first use with a recheck under the
 * class lock.
 */
package unnamed;

public final class TrafficStats2 extends Codec implements MessageLiteOrBuilder {

  public static final TrafficStats2 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int errorCount_;
  public NetworkInfo networkInfo_;
  public int requestCount_;
  public long totalBytes_;

  static {
    TrafficStats2 trafficStats = new TrafficStats2();
    DEFAULT_INSTANCE = trafficStats;
    Codec.registerDefaultInstance(TrafficStats2.class, trafficStats);
  }

  private TrafficStats2() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objs = {"", "", "", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new TrafficStats2();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        // The unlocked read skips locking once PARSER is set, and the recheck stops two first
        // callers from each storing a parser.
        if (parser == null) {
          synchronized (TrafficStats2.class) {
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
