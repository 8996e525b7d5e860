/*
 * Carries three floats and a reference of type top as a Codec message; a serves Codec's numbered
 * requests with message info from a four-entry array.
 */
package unnamed;

public final class PointMessage extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final PointMessage DEFAULT_INSTANCE = new PointMessage();

  public float x;
  public float y;
  public float z;
  /**
   * Null in new instances until assigned.
   */
  public top origin;

  static {
    // Static initializers run in textual order, so this registers the already built default.
    Codec.registerDefaultInstance(PointMessage.class, DEFAULT_INSTANCE);
  }

  private PointMessage() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", "", "", "",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new PointMessage();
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
      // Checking PARSER again under the lock keeps one parser even when first calls race.
      synchronized (PointMessage.class) {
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
