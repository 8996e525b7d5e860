package unnamed;

public final class CallSession extends tox
        implements tqg {
  public static final CallSession defaultInstance = new CallSession();
  public int presenceBits;
  public long sourceId;
  public long targetId;
  public int sourceType;
  public int targetType;
  public long timestamp;
  public CallRecord extra;
  public tpg entries = tqo.b;

  private CallSession() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
                "",
                "",
                "",
                "",
                EntryTypeVerifier.INSTANCE,
                "",
                EntryStateVerifier.INSTANCE,
                "",
                "",
                CallRecord.class,
                ""
        };
        return tox.r(defaultInstance,
                "", objects);
      case 3:
        return new CallSession();
      case 4:
        return new tos(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        tql parser2 = PARSER;
        if (parser2 == null) {
          synchronized (CallSession.class) {
            parser2 = PARSER;
            if (parser2 == null) {
              parser2 = new tot(defaultInstance);
              PARSER = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

  private static volatile tql PARSER;

  static {
    tox.q(CallSession.class, defaultInstance);
  }

  public final void ensureEntriesCapacity() {
    tpg immutable = this.entries;
    if (!immutable.a()) {
      this.entries = tox.z(immutable);
    }
  }

}
