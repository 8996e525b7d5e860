/*
 * A message with a SessionInfo owner, a state int, two long timestamps, an event count and a
 * summary string, used as the type of Envelope's trace_ field. The default instance is registered
 * with Codec at class load. a() answers the codec's requests by operation code.
 */
package unnamed;

public final class Report extends Codec
    implements MessageLiteOrBuilder {
  private Report() {
    // Only summary_ needs an initial value; owner_ stays null and the numbers stay 0 until set.
    summary_ = "";
  }
  public int bitField0_;
  public SessionInfo owner_;
  public int state_;
  public long createdAt_;
  public long updatedAt_;
  public int eventCount_;
  public String summary_;
  public static final Report DEFAULT_INSTANCE;
  static {
    Report defaultInstance = new Report();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        Report.class, defaultInstance);
  }
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Operation code minus one: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 3: {
        return new Report();
      }
      case 4: {
        return new MessageBuilder(
            DEFAULT_INSTANCE);
      }
      case 2: {
          // Eight entries, the fourth being StateVerifier.INSTANCE, the only entry that is not a
          // string.
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            StateVerifier.INSTANCE,
            "",
            "",
            "",
            "",
          };
          java.lang.String info = "";
          return Codec.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // If PARSER is already set, no lock is taken. Otherwise the check repeats inside the lock
        // on Report.class, so one parser is built.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Report.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: {
        return (byte) 1;
      }
      default: {
        // Codes without a case, for example method 9 reaching case 8, return null.
        return null;
      }
    }
  }
  private static volatile Parser PARSER;
}
