/*
 * Holds one logged call-session value (presence bits, label, value, score, timestamp) as a codec
 * message. The codec asks for its parts through a, keyed by a method code.
 */
package unnamed;

/** One labelled, scored value of a call session, as it is logged (the copy of a CallRecord). */
public final class CallRecordProto extends Codec implements MessageLiteOrBuilder {
  public static final CallRecordProto defaultInstance = new CallRecordProto();
  public int presenceBits;
  public String label = "";
  public String value = "";
  public double score;
  public long timestampMillis;

  private CallRecordProto() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    // Code 1 maps to case 0. Here, unlike CallNote, code 2 has an explicit case that returns null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", "", "", ""};
        return Codec.newMessageInfo(defaultInstance, "", objects);
      case 3:
        return new CallRecordProto();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        Parser parser2 = PARSER;
        if (parser2 == null) {
          // Only the first caller that finds PARSER unset builds it. Later callers read the
          // volatile field without locking.
          synchronized (CallRecordProto.class) {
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
    // Runs after the defaultInstance initializer above it, because static initializers run in the
    // order they appear. The registered instance is therefore never null.
    Codec.registerDefaultInstance(CallRecordProto.class, defaultInstance);
  }
}
