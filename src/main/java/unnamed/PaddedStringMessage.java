package unnamed;

public final class PaddedStringMessage extends tox implements tqg {
  private static volatile tql PARSER;
  public static final PaddedStringMessage DEFAULT_INSTANCE = new PaddedStringMessage();

  static {
    tox.q(PaddedStringMessage.class, DEFAULT_INSTANCE);
  }

  private PaddedStringMessage() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      return tox.r(DEFAULT_INSTANCE, "\u0000\u0000", null);
    }
    if (methodIndex == 3) {
      return new PaddedStringMessage();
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
      synchronized (PaddedStringMessage.class) {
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
