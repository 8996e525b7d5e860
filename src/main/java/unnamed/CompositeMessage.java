package unnamed;

public final class CompositeMessage extends tox implements tqg {
  private static volatile tql PARSER;
  public static final CompositeMessage defaultInstance = new CompositeMessage();
  public boolean active;
  private int version;
  public tpg items = tqo.b;
  public tpg extraItems = tqo.b;

  static {
    tox.q(CompositeMessage.class, defaultInstance);
  }

  private CompositeMessage() {}

  /** Returns the message info, new instances, the builder, the default instance or the parser. */
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects =
              new Object[] {
                "", "", IntAndThreeStringsMessage.class, "", FlagAndStringMessage.class, ""
              };
          return tox.r(defaultInstance, "", objects);
        }
      case 3:
        return new CompositeMessage();
      case 4:
        return new tos(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        tql parser = PARSER;
        if (parser == null) {
          synchronized (CompositeMessage.class) {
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
