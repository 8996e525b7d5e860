/*
 * Holds two ints as a Codec message and answers Codec's numbered requests through a, with message
 * info built from a two-entry array.
 */
package unnamed;

public final class PairMessage2 extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final PairMessage2 DEFAULT_INSTANCE = new PairMessage2();

  public int first;
  public int second;

  static {
    // Ordered after DEFAULT_INSTANCE, which static initialization assigns first, so Codec never
    // sees null.
    Codec.registerDefaultInstance(PairMessage2.class, DEFAULT_INSTANCE);
  }

  private PairMessage2() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Request 2 and any number outside 1 to 7 give null.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", "",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new PairMessage2();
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
      // Re-reading PARSER under the lock means only one parser is built.
      synchronized (PairMessage2.class) {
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
