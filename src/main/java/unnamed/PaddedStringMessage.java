package unnamed;

public final class PaddedStringMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final PaddedStringMessage DEFAULT_INSTANCE = new PaddedStringMessage();

  static {
    Codec.registerDefaultInstance(PaddedStringMessage.class, DEFAULT_INSTANCE);
  }

  private PaddedStringMessage() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
    }
    if (methodIndex == 3) {
      return new PaddedStringMessage();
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
      synchronized (PaddedStringMessage.class) {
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
