/*
 * Wraps a repeated list of CallLogEntry messages in one message, so a whole log can be encoded or
 * parsed as a unit. Like the other message classes, it exposes its operations through a(), backed
 * by a registered DEFAULT_INSTANCE.
 */
package unnamed;

/** A serializable list of {@link CallLogEntry} instances. */
public final class CallLogEntryList extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final CallLogEntryList DEFAULT_INSTANCE = new CallLogEntryList();
  /**
   * Starts as the shared ProtoArrayList.EMPTY, so a new instance never holds a null list.
   */
  public ProtoList entries = ProtoArrayList.EMPTY;

  static {
    Codec.registerDefaultInstance(CallLogEntryList.class, DEFAULT_INSTANCE);
  }

  private CallLogEntryList() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          // Puts CallLogEntry.class next to the info string, tying this list's schema to the entry
          // message type.
          Object[] objects = new Object[] {"", CallLogEntry.class};
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new CallLogEntryList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser p = PARSER;
          if (p == null) {
            synchronized (CallLogEntryList.class) {
              p = PARSER;
              if (p == null) {
                p = new DefaultParser(DEFAULT_INSTANCE);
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
