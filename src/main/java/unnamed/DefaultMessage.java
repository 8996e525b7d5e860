/*
 * Defines a field-less Codec message; a maps request numbers 1 and 3 to 7 to answers, building its
 * message info with no object array.
 */
package unnamed;

public final class DefaultMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

  static {
    Codec.registerDefaultInstance(DefaultMessage.class, DEFAULT_INSTANCE);
  }

  private DefaultMessage() {
    // Reads the shared defaults; the values are not kept.
    LongArrayList firstDefault = LongArrayList.b;
    ProtoArrayList listDefault = ProtoArrayList.EMPTY;
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Shifting by one maps request 7 to the parser branch; request 2 yields null.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      // Passes null for the object array; the class has no instance fields.
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
    }
    if (methodIndex == 3) {
      return new DefaultMessage();
    }
    if (methodIndex == 4) {
      return new MessageBuilder(DEFAULT_INSTANCE);
    }
    if (methodIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (methodIndex != 6) {
      return null;
    }
    Parser parser = PARSER;
    if (parser == null) {
      // Locking on the class and re-reading PARSER ensures one parser instance.
      synchronized (DefaultMessage.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new DefaultParser(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }
}
