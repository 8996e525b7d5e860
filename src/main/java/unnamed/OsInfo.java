/*
 * Holds an OS type and an OS version as a message record whose default instance is registered when
 * the class loads. Every operation goes through a, which returns field info, new instances,
 * builders, the default, or a parser created on first use under the class lock.
 */
package unnamed;

public final class OsInfo extends Codec
    implements MessageLiteOrBuilder {

  public static final OsInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int osType_;
  public int osVersion_;

  static {
    OsInfo osInfo = new OsInfo();
    DEFAULT_INSTANCE = osInfo;
    Codec.registerDefaultInstance(OsInfo.class, osInfo);
  }

  private OsInfo() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        // Request 1 gets a fixed answer of 1; nothing is memoized, and the default branch returns
        // null.
        return (byte) 1;
      case 2:
        Object[] objs = {"", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new OsInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (OsInfo.class) {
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
