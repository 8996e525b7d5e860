package unnamed;

public final class ListOfGroups extends tox implements tqg {
  private static volatile tql PARSER;
  public static final ListOfGroups DEFAULT_INSTANCE = new ListOfGroups();

  public tpg entries = tqo.b;

  static {
    tox.q(ListOfGroups.class, DEFAULT_INSTANCE);
  }

  private ListOfGroups() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", NestedMessageGroup.class,};
      return tox.r(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new ListOfGroups();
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
      synchronized (ListOfGroups.class) {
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
