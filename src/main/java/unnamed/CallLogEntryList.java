package unnamed;

/** A serializable list of {@link CallLogEntry} instances. */
public final class CallLogEntryList extends tox implements tqg {
  private static volatile tql PARSER;
  public static final CallLogEntryList DEFAULT_INSTANCE = new CallLogEntryList();
  public tpg entries = tqo.b;

  static {
    tox.q(CallLogEntryList.class, DEFAULT_INSTANCE);
  }

  private CallLogEntryList() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects = new Object[] {"", CallLogEntry.class};
          String info = "";
          return tox.r(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new CallLogEntryList();
      case 4:
        return new tos(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          tql p = PARSER;
          if (p == null) {
            synchronized (CallLogEntryList.class) {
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
