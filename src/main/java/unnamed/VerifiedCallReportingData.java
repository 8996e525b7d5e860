package unnamed;

/**
 * The stored message of the VerifiedCallReportingDataStore proto store (SwitchingProvider id 175); {@link #b}, the empty
 * message, is the store's default. No caller here reads its fields.
 */
public final class VerifiedCallReportingData extends Codec implements MessageLiteOrBuilder {
  public static final VerifiedCallReportingData b;
  private static volatile Parser parser;

  private VerifiedCallReportingData() {}

  static {
    VerifiedCallReportingData instance = new VerifiedCallReportingData();
    b = instance;
    registerDefaultInstance(VerifiedCallReportingData.class, instance);
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(b, "", new Object[0]);
      case 3:
        return new VerifiedCallReportingData();
      case 4:
        return new MessageBuilder(b);
      case 5:
        return b;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (VerifiedCallReportingData.class) {
            result = parser;
            if (result == null) {
              result = new DefaultParser(b);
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
