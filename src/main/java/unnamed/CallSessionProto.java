/*
 * Carries a logged call session's fields and answers Codec's numbered requests in a with the
 * shared default instance, new instances, builders or one lazily built parser.
 */
package unnamed;

/**
 * A call session as it is logged: the source and target ids as text, their types, the screening
 * config, the time, and the session's records (the copy of a CallSession).
 */
public final class CallSessionProto extends Codec implements MessageLiteOrBuilder {
  /**
   * Created as the class loads and before the static block below registers it; that block relies
   * on this textual order.
   */
  public static final CallSessionProto defaultInstance = new CallSessionProto();
  public int presenceBits;
  public String sourceId = "";
  public String targetId = "";
  public int sourceType;
  public int targetType;
  public CallRecordProto extra;
  public int configId;
  public long timestamp;
  /**
   * Starts as the shared empty list rather than null, so a new instance always has a list to read.
   */
  public ProtoList entries = ProtoArrayList.EMPTY;

  private CallSessionProto() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The message info takes this array, whose last element gives the class of the nested
        // extra message.
        Object[] objects = {"", "", "", "", "", "", "", "", "", CallRecordProto.class};
        return Codec.newMessageInfo(defaultInstance, "", objects);
      case 3:
        return new CallSessionProto();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        Parser parser2 = PARSER;
        // Built at most once: the second check under the class lock stops two threads that both
        // passed the first check from each making a parser.
        if (parser2 == null) {
          synchronized (CallSessionProto.class) {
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
    Codec.registerDefaultInstance(CallSessionProto.class, defaultInstance);
  }
}
