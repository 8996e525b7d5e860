/*
 * Wraps a single int as a Codec message whose method a serves Codec's numbered requests, from a
 * new instance or builder to a parser shared across all callers.
 */
package unnamed;

public final class CountMessage2 extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final CountMessage2 DEFAULT_INSTANCE = new CountMessage2();

  public int count;

  static {
    // Runs after DEFAULT_INSTANCE is set, because static initializers run in textual order, so the
    // registered instance is never null.
    Codec.registerDefaultInstance(CountMessage2.class, DEFAULT_INSTANCE);
  }

  private CountMessage2() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new CountMessage2();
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
      // Re-checking inside the lock keeps concurrent first calls from making two parsers.
      synchronized (CountMessage2.class) {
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
