/*
 * Holds an event type and a success flag as a message record, with a default instance registered
 * at class load. The dispatch in a returns field info, new instances, builders, the default, or a
 * parser that is created once under the class lock and reused after that.
 */
package unnamed;

public final class NetworkEvent extends Codec implements MessageLiteOrBuilder {

  public static final NetworkEvent DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int eventType_;
  public boolean success_;

  static {
    NetworkEvent networkEvent = new NetworkEvent();
    DEFAULT_INSTANCE = networkEvent;
    Codec.registerDefaultInstance(NetworkEvent.class, networkEvent);
  }

  private NetworkEvent() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objs = {"", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new NetworkEvent();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (NetworkEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      // Request 2 and any other unlisted request return null and change nothing.
      default:
        return null;
    }
  }
}
