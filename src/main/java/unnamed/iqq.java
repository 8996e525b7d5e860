package unnamed;

/**
 * Another name of the VoicemailStatusData proto store's message; SwitchingProvider id 153 gives the
 * store the full one, {@link VoicemailStatusBatch}.
 */
public final class iqq extends Codec implements MessageLiteOrBuilder {
  public static final iqq b;
  private static volatile Parser parser;

  private iqq() {}

  static {
    iqq instance = new iqq();
    b = instance;
    registerDefaultInstance(iqq.class, instance);
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(b, "", new Object[0]);
      case 3:
        return new iqq();
      case 4:
        return new MessageBuilder(b);
      case 5:
        return b;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (iqq.class) {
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
