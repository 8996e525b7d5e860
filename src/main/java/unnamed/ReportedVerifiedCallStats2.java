package unnamed;

/**
 * The stored message of reported verified-call stats; {@link #c}, the empty message, is the
 * default of its proto store. No caller here reads its fields.
 */
public final class ReportedVerifiedCallStats2 extends Codec implements MessageLiteOrBuilder {
  public static final ReportedVerifiedCallStats2 c;
  private static volatile Parser parser;

  private ReportedVerifiedCallStats2() {}

  static {
    ReportedVerifiedCallStats2 instance = new ReportedVerifiedCallStats2();
    c = instance;
    registerDefaultInstance(ReportedVerifiedCallStats2.class, instance);
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(c, "", new Object[0]);
      case 3:
        return new ReportedVerifiedCallStats2();
      case 4:
        return new MessageBuilder(c);
      case 5:
        return c;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (ReportedVerifiedCallStats2.class) {
            result = parser;
            if (result == null) {
              result = new DefaultParser(c);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }
}
