/*
 * Holds host screen width and height plus a bit field, as a message record whose default instance
 * is registered at class load. Its dispatch in a returns field info, new instances, builders, the
 * default, or a parser built once under the class lock.
 */
package unnamed;

public final class HostInfo extends Codec implements MessageLiteOrBuilder {

  public static final HostInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0_;
  public int screenWidth_;
  public int screenHeight_;

  static {
    HostInfo hostInfo = new HostInfo();
    DEFAULT_INSTANCE = hostInfo;
    Codec.registerDefaultInstance(HostInfo.class, hostInfo);
  }

  private HostInfo() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        // Request 1 always gets 1, because no initialization state is memoized.
        return (byte) 1;
      case 2:
        Object[] objs = {"", "", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new HostInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (HostInfo.class) {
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
