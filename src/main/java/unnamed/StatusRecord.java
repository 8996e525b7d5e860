/*
 * Message type holding one boolean, enabled, plus a bitField. Its a dispatcher works as in the
 * other message types here, returning the shared default, new instances, builders, message info or
 * the one lazily created parser by code.
 */
package unnamed;

public final class StatusRecord extends Codec implements MessageLiteOrBuilder {

  private static volatile Parser parser;
  public static final StatusRecord DEFAULT_INSTANCE = new StatusRecord();
  public int bitField;
  public boolean enabled;

  static {
    Codec.registerDefaultInstance(StatusRecord.class, DEFAULT_INSTANCE);
  }

  private StatusRecord() {}

  @Override
  protected final Object a(int method, Object arg) {
    // The switch subtracts one, so code 1 yields the byte 1, code 3 the message info and code 7
    // the parser; code 2 gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new StatusRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = StatusRecord.parser;
        if (parser == null) {
          synchronized (StatusRecord.class) {
            parser = StatusRecord.parser;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              StatusRecord.parser = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
