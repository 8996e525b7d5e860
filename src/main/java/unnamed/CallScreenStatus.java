package unnamed;

/**
 * The stored message of the CallScreenStatus proto store (SwitchingProvider id 127); {@link #c}, the empty
 * message, is the store's default. No caller here reads its fields.
 */
public final class CallScreenStatus extends Codec implements MessageLiteOrBuilder {
  public static final CallScreenStatus c;
  private static volatile Parser parser;

  private CallScreenStatus() {}

  static {
    CallScreenStatus instance = new CallScreenStatus();
    c = instance;
    registerDefaultInstance(CallScreenStatus.class, instance);
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(c, "", new Object[0]);
      case 3:
        return new CallScreenStatus();
      case 4:
        return new MessageBuilder(c);
      case 5:
        return c;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (CallScreenStatus.class) {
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
