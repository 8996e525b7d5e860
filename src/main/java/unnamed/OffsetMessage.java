/*
 * Stores one int offset as a Codec message; a serves Codec's numbered requests, building its
 * parser lazily and only once.
 */
package unnamed;

public final class OffsetMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final OffsetMessage DEFAULT_INSTANCE = new OffsetMessage();

  public int offset;

  static {
    // Registration follows field assignment, so the default is non-null.
    Codec.registerDefaultInstance(OffsetMessage.class, DEFAULT_INSTANCE);
  }

  private OffsetMessage() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Requests run from 1: request 1 gives the byte 1, requests 3 to 6 give info, instance,
    // builder and default, and request 7 gives the parser.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new OffsetMessage();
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
      // Double-checked locking on the volatile PARSER avoids building a second parser.
      synchronized (OffsetMessage.class) {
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
