package unnamed;

public final class AcceptedTosMessage extends tox implements tqg {
  public boolean accepted;
  public int bitField;
  public static final AcceptedTosMessage DEFAULT_INSTANCE;
  private static volatile tql PARSER;

  private AcceptedTosMessage() {
    this.accepted = true;
  }

  // Protobuf-lite dispatch for the generated message operations.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
    case 0:
      return (byte) 1;
    case 2:
      Object[] fieldNames = {"", ""};
      return tox.r(DEFAULT_INSTANCE, "", fieldNames);
    case 3:
      return new AcceptedTosMessage();
    case 4:
      return new tos(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      tql parser = AcceptedTosMessage.PARSER;
      if (parser == null) {
        synchronized (AcceptedTosMessage.class) {
          parser = AcceptedTosMessage.PARSER;
          if (parser == null) {
            parser = new tot(DEFAULT_INSTANCE);
            AcceptedTosMessage.PARSER = parser;
          }
        }
      }

      return parser;
    default:
      return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new AcceptedTosMessage();
    tox.q(AcceptedTosMessage.class, DEFAULT_INSTANCE);
  }
}
