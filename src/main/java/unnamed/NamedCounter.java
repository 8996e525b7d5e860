/*
 * Pairs an int with a string as a Codec message; a maps Codec's request numbers to the byte 1,
 * message info, new instances, a builder, the default or a shared parser.
 */
package unnamed;

public final class NamedCounter extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final NamedCounter DEFAULT_INSTANCE = new NamedCounter();

  public int number;
  /**
   * Starts as empty rather than null.
   */
  public String name = "";

  static {
    // DEFAULT_INSTANCE is assigned first, since static initializers run in textual order.
    Codec.registerDefaultInstance(NamedCounter.class, DEFAULT_INSTANCE);
  }

  private NamedCounter() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", "",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new NamedCounter();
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
      // Re-reading PARSER under the lock keeps the parser single.
      synchronized (NamedCounter.class) {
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
