package unnamed;

public final class EnumListMessage extends tox implements tqg {
  private static volatile tql PARSER;
  public static final EnumListMessage DEFAULT_INSTANCE = new EnumListMessage();

  public tpc kind = toy.b;

  static {
    tox.q(EnumListMessage.class, DEFAULT_INSTANCE);
  }

  private EnumListMessage() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"",};
      return tox.r(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new EnumListMessage();
    }
    if (methodIndex == 4) {
      return new tos(DEFAULT_INSTANCE);
    }
    if (methodIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (methodIndex != 6) {
      return null;
    }
    tql parser = PARSER;
    if (parser == null) {
      synchronized (EnumListMessage.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new tot(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }
}
