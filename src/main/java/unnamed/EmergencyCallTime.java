/*
 * Message holding one millisecond timestamp and a presence bit field, built on Codec.
 * EmergencyCallTimeStamper produces fresh instances, and EmergencyCallTimeExtractor reads the
 * timestamp back out.
 */
package unnamed;

public final class EmergencyCallTime extends Codec
        implements MessageLiteOrBuilder {
  public static final EmergencyCallTime defaultInstance = new EmergencyCallTime();
  public int presenceBits;
  public long lastCallTimeMillis;

  private EmergencyCallTime() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    // Dispatches on methodToInvoke minus one; numbers outside 1 to 7 return null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
                "",
                "",
        };
        return Codec.newMessageInfo(defaultInstance,
                "", objects);
      case 3:
        return new EmergencyCallTime();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked locking on the volatile PARSER field, so at most one DefaultParser is
        // stored even under concurrent first calls.
        Parser parser2 = PARSER;
        if (parser2 == null) {
          synchronized (EmergencyCallTime.class) {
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
    Codec.registerDefaultInstance(EmergencyCallTime.class, defaultInstance);
  }

}
