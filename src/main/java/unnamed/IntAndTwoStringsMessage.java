package unnamed;

public final class IntAndTwoStringsMessage extends tox implements tqg {
  private static volatile tql PARSER;
  public static final IntAndTwoStringsMessage defaultInstance = new IntAndTwoStringsMessage();
  public int code;
  public String name = "";
  public String value = "";

  static {
    tox.q(IntAndTwoStringsMessage.class, defaultInstance);
  }

  private IntAndTwoStringsMessage() {}

  /** Returns the message info, new instances, the builder, the default instance or the parser. */
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {"", "", ""};
          return tox.r(defaultInstance, "", objects);
        }
      case 3:
        return new IntAndTwoStringsMessage();
      case 4:
        return new tos(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        tql parser = PARSER;
        if (parser == null) {
          synchronized (IntAndTwoStringsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new tot(defaultInstance);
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
