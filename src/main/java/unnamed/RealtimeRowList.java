/*
 * Wraps a repeated list of RealtimeRow messages in one message, using the same a() dispatch,
 * registered DEFAULT_INSTANCE and lazily built parser as the other message classes.
 */
package unnamed;

/** List of {@link RealtimeRow} instances. */
public final class RealtimeRowList extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final RealtimeRowList DEFAULT_INSTANCE = new RealtimeRowList();
  /**
   * Typed as ProtoList<RealtimeRow>, unlike CallLogEntryList.entries, and starts as the shared
   * empty list.
   */
  public ProtoList<RealtimeRow> rows = ProtoArrayList.EMPTY;

  static {
    Codec.registerDefaultInstance(RealtimeRowList.class, DEFAULT_INSTANCE);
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
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new RealtimeRowList();
      case 4:
        // Method code 5 yields a MessageBuilder seeded with DEFAULT_INSTANCE;
        // RealtimeRowUpdateCallable uses the same code to get a builder.
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser p = PARSER;
          if (p == null) {
            synchronized (RealtimeRowList.class) {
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
