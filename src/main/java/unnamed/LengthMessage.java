/*
 * Holds one int length as a Codec message; its a method serves Codec's numbered requests,
 * returning null for 2 and for any number outside 1 to 7.
 */
package unnamed;

public final class LengthMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final LengthMessage DEFAULT_INSTANCE = new LengthMessage();

  public int length;

  static {
    Codec.registerDefaultInstance(LengthMessage.class, DEFAULT_INSTANCE);
  }

  private LengthMessage() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Request 1 becomes index 0 and request 7 becomes index 6, the parser case.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new LengthMessage();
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
      // Lock plus re-read: the first caller builds the parser, and later callers reuse it through
      // the volatile field.
      synchronized (LengthMessage.class) {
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
