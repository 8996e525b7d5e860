/*
 * Pairs an int id with a ConfigMessage4 reference as a Codec message, serving Codec's numbered
 * requests through a.
 */
package unnamed;

public final class WrapperMessage2 extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final WrapperMessage2 DEFAULT_INSTANCE = new WrapperMessage2();

  public int id;
  /**
   * Null in new instances, the default included, until assigned.
   */
  public ConfigMessage4 config;

  static {
    Codec.registerDefaultInstance(WrapperMessage2.class, DEFAULT_INSTANCE);
  }

  private WrapperMessage2() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Requests are one-based; request 1 returns the byte 1 and request 2 returns null.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", "",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new WrapperMessage2();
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
      // The second check inside the lock keeps one parser for all callers.
      synchronized (WrapperMessage2.class) {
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
