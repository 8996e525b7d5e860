/*
 * Holds the current network type and a nested NetworkDetailData record. The default instance is
 * registered at class load. The dispatch in a answers requests with field info, fresh instances,
 * builders, the default or a parser made on first use; request 1 always gets 1 and unlisted
 * requests get null.
 */
package unnamed;

public final class NetworkDetail extends Codec implements MessageLiteOrBuilder {

  public static final NetworkDetail DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int currentNetworkType_;
  public NetworkDetailData detail_;

  static {
    NetworkDetail networkDetail = new NetworkDetail();
    DEFAULT_INSTANCE = networkDetail;
    Codec.registerDefaultInstance(NetworkDetail.class, networkDetail);
  }

  private NetworkDetail() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objs = {"", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new NetworkDetail();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The recheck under the class lock means only one parser is ever stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (NetworkDetail.class) {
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
