package unnamed;

public final class DefaultMessage extends tox implements tqg {
  private static volatile tql PARSER;
  public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

  static {
    tox.q(DefaultMessage.class, DEFAULT_INSTANCE);
  }

  private DefaultMessage() {
    // Reads the shared defaults; the values are not kept.
    tpu firstDefault = tpu.b;
    tqo listDefault = tqo.b;
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      return tox.r(DEFAULT_INSTANCE, "", null);
    }
    if (methodIndex == 3) {
      return new DefaultMessage();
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
      synchronized (DefaultMessage.class) {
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
