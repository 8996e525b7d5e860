/*
 * Message type with a presence bitfield and a lastUpdateTime timestamp. Its default instance is
 * registered with Codec when the class loads, and method a returns the per-operation objects built
 * from it.
 */
package unnamed;

public final class WorkerConfigProto extends Codec
    implements MessageLiteOrBuilder {
  public static final WorkerConfigProto DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int presenceBits;
  public Timestamp lastUpdateTime;

  static {
    WorkerConfigProto defaultInstance = new WorkerConfigProto();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(WorkerConfigProto.class, defaultInstance);
  }

  private WorkerConfigProto() {
  }

  @Override
  protected final Object a(int method, Object arg1) {
    // The switch is on method - 1. Method 1 gets the byte 1, 3 the message info, 4 a new instance,
    // 5 a builder, 6 the default instance and 7 the parser; other values, including 2, return
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new WorkerConfigProto();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field creates the parser at most once, even with
        // concurrent callers.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (WorkerConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }
}
