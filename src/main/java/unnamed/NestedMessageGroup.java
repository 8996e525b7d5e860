package unnamed;

public final class NestedMessageGroup extends tox implements tqg {
  private static volatile tql PARSER;
  public static final NestedMessageGroup DEFAULT_INSTANCE = new NestedMessageGroup();

  public int count = 0;
  public Object value;

  static {
    tox.q(NestedMessageGroup.class, DEFAULT_INSTANCE);
  }

  private NestedMessageGroup() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", "", EmptyMessage5.class, ObjectHolder.class, TaggedHolder.class, NamedCounter.class,};
      return tox.r(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new NestedMessageGroup();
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
      synchronized (NestedMessageGroup.class) {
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
