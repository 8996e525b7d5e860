/*
 * Holds an int and an untyped value as a Codec message; a answers Codec's numbered requests, with
 * message info naming four other message classes.
 */
package unnamed;

public final class NestedMessageGroup extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final NestedMessageGroup DEFAULT_INSTANCE = new NestedMessageGroup();

  public int count = 0;
  /**
   * Null until set; the field accepts any object.
   */
  public Object value;

  static {
    Codec.registerDefaultInstance(NestedMessageGroup.class, DEFAULT_INSTANCE);
  }

  private NestedMessageGroup() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Request 2 returns null.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      // Two strings followed by the EmptyMessage5, ObjectHolder, TaggedHolder and NamedCounter
      // classes go to newMessageInfo.
      Object[] objects = {"", "", EmptyMessage5.class, ObjectHolder.class, TaggedHolder.class, NamedCounter.class,};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new NestedMessageGroup();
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
      // The second null check inside the lock prevents duplicate parsers under contention.
      synchronized (NestedMessageGroup.class) {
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
