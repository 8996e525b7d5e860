package unnamed;

public final class CompositeMessage2 extends tox implements tqg {
  private static volatile tql PARSER;
  public static final CompositeMessage2 DEFAULT_INSTANCE = new CompositeMessage2();

  public int count;
  public ClientSettings first;
  public TripleMessage second;
  public int last;

  static {
    tox.q(CompositeMessage2.class, DEFAULT_INSTANCE);
  }

  private CompositeMessage2() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", "", "", "",};
      return tox.r(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new CompositeMessage2();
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
      synchronized (CompositeMessage2.class) {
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
