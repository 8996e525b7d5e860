package unnamed;

/** List of {@link RealtimeRow} instances. */
public final class RealtimeRowList extends tox implements tqg {
  private static volatile tql PARSER;
  public static final RealtimeRowList DEFAULT_INSTANCE = new RealtimeRowList();
  public tpg rows = tqo.b;

  static {
    tox.q(RealtimeRowList.class, DEFAULT_INSTANCE);
  }

  private RealtimeRowList() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects = new Object[] {"", RealtimeRow.class};
          String info = "";
          return tox.r(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new RealtimeRowList();
      case 4:
        return new tos(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          tql p = PARSER;
          if (p == null) {
            synchronized (RealtimeRowList.class) {
              p = PARSER;
              if (p == null) {
                p = new tot(DEFAULT_INSTANCE);
                PARSER = p;
              }
            }
          }
          return p;
        }
    }
    return null;
  }
}
