/*
 * Represents a Codec message with no fields, answering numbered requests in a with a byte,
 * null-array message info, new instances, a builder, the default or a single lazy parser.
 */
package unnamed;

public final class EmptyMessage5 extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final EmptyMessage5 DEFAULT_INSTANCE = new EmptyMessage5();

  static {
    // DEFAULT_INSTANCE is already assigned here, as static initializers run top to bottom.
    Codec.registerDefaultInstance(EmptyMessage5.class, DEFAULT_INSTANCE);
  }

  private EmptyMessage5() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
    }
    if (methodIndex == 3) {
      return new EmptyMessage5();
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
      // The double check under the lock means only one parser is stored.
      synchronized (EmptyMessage5.class) {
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
