/*
 * Holds two ints as a Codec message; its a method answers Codec's numbered requests, from a new
 * instance or builder to a parser made on first demand.
 */
package unnamed;

public final class RangeMessage3 extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final RangeMessage3 DEFAULT_INSTANCE = new RangeMessage3();

  public int first;
  public int second;

  static {
    // DEFAULT_INSTANCE is set before this runs.
    Codec.registerDefaultInstance(RangeMessage3.class, DEFAULT_INSTANCE);
  }

  private RangeMessage3() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // One-based request numbers shift to indices; request 2 returns null.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", "",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new RangeMessage3();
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
      // The lock and a second null check stop a race from creating two parsers.
      synchronized (RangeMessage3.class) {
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
