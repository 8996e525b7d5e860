/*
 * Carries two long lists and one string list as a message type, nested by RealtimeRow as idList.
 * As with the other message classes here, construction and parsing go through a() and
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class DataSourceIdList extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DataSourceIdList DEFAULT_INSTANCE = new DataSourceIdList();

  public LongList ids = LongArrayList.b;

  /**
   * Begins as the shared ProtoArrayList.EMPTY, so a fresh instance never has a null list.
   */
  public ProtoList<String> values = ProtoArrayList.EMPTY;

  public LongList flags = LongArrayList.b;

  static {
    Codec.registerDefaultInstance(DataSourceIdList.class, DEFAULT_INSTANCE);
  }

  private DataSourceIdList() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      // Method code 1 always answers the byte 1, whatever the instance's fields hold.
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects = new Object[] {"", "", ""};
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new DataSourceIdList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser p = PARSER;
          if (p == null) {
            synchronized (DataSourceIdList.class) {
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
