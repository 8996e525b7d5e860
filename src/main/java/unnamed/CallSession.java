/*
 * Holds a call's source and target ids and types, a timestamp, an optional CallRecord and a list
 * of CallRecord entries as a Codec message. InputUtils.buildSessionProto reads these fields and
 * uses bit 16 of presenceBits to decide whether extra is copied. ensureEntriesCapacity has to run
 * before entries is changed, because the list starts out as ProtoArrayList.EMPTY.
 */
package unnamed;

public final class CallSession extends Codec
        implements MessageLiteOrBuilder {
  public static final CallSession defaultInstance = new CallSession();
  public int presenceBits;
  public long sourceId;
  public long targetId;
  public int sourceType;
  public int targetType;
  public long timestamp;
  public CallRecord extra;
  /**
   * Every new instance points at ProtoArrayList.EMPTY until ensureEntriesCapacity replaces it with
   * a copy.
   */
  public ProtoList entries = ProtoArrayList.EMPTY;

  private CallSession() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // EntryTypeVerifier, EntryStateVerifier and CallRecord.class go to newMessageInfo in the
        // order they sit among the strings.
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
        return Codec.newMessageInfo(defaultInstance,
                "", objects);
      case 3:
        return new CallSession();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        Parser parser2 = PARSER;
        if (parser2 == null) {
          synchronized (CallSession.class) {
            parser2 = PARSER;
            if (parser2 == null) {
              parser2 = new DefaultParser(defaultInstance);
              PARSER = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

  private static volatile Parser PARSER;

  static {
    Codec.registerDefaultInstance(CallSession.class, defaultInstance);
  }

  /**
   * Copies only when the current list reports it is not modifiable, so once a modifiable list is
   * in place, later calls keep it and its contents.
   */
  public final void ensureEntriesCapacity() {
    ProtoList immutable = this.entries;
    if (!immutable.isModifiable()) {
      this.entries = Codec.mutableCopy(immutable);
    }
  }

}
