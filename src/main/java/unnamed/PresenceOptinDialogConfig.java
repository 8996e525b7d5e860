package unnamed;

/**
 * The stored message of the PresenceOptinDialogConfig proto store (SwitchingProvider id 186); {@link #c}, the empty
 * message, is the store's default. No caller here reads its fields.
 */
public final class PresenceOptinDialogConfig extends Codec implements MessageLiteOrBuilder {
  public static final PresenceOptinDialogConfig c;
  private static volatile Parser parser;

  private PresenceOptinDialogConfig() {}

  static {
    PresenceOptinDialogConfig instance = new PresenceOptinDialogConfig();
    c = instance;
    registerDefaultInstance(PresenceOptinDialogConfig.class, instance);
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(c, "", new Object[0]);
      case 3:
        return new PresenceOptinDialogConfig();
      case 4:
        return new MessageBuilder(c);
      case 5:
        return c;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (PresenceOptinDialogConfig.class) {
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
