/*
 * Keeps an int and an untyped value as a Codec message; a maps Codec's numbered requests to
 * answers and builds the parser lazily.
 */
package unnamed;

public final class TaggedHolder extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final TaggedHolder DEFAULT_INSTANCE = new TaggedHolder();

  public int count = 0;
  /**
   * Null in every new instance until assigned.
   */
  public Object value;

  static {
    Codec.registerDefaultInstance(TaggedHolder.class, DEFAULT_INSTANCE);
  }

  private TaggedHolder() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Request 7 becomes index 6, the parser case; request 2 falls through to null.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      Object[] objects = {"", "",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new TaggedHolder();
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
      // Re-checking under the class lock keeps racing first calls from building two parsers.
      synchronized (TaggedHolder.class) {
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
