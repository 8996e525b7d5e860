/*
 * Holds a small record of one connection: a transferred flag, elapsed and cost times, a request
 * count and a host address. The default instance is created and registered when the class loads.
 * The dispatch in a returns field info, new instances, builders, the default, or a parser that is
 * created once and then reused.
 */
package unnamed;

public final class ConnectionInfo2 extends Codec
    implements MessageLiteOrBuilder {
  public static final ConnectionInfo2 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
	public boolean transfered_;
  public long elapsedTime_;
	public int costTime_;
  public int requestCount_;
  public String hostAddress_ = "";

  static {
    ConnectionInfo2 connectionInfo = new ConnectionInfo2();
    DEFAULT_INSTANCE = connectionInfo;
    Codec.registerDefaultInstance(ConnectionInfo2.class, connectionInfo);
  }

  private ConnectionInfo2() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        // No initialization state is kept here, so request 1 always answers 1 and the default
        // branch stores nothing.
        return (byte) 1;
      case 2:
        Object[] objs = {
					"",
					"",
					"",
					"",
					""
				};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new ConnectionInfo2();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ConnectionInfo2.class) {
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
