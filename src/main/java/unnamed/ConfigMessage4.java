/*
 * Holds two ints, two strings, two more ints and an untyped payload as a Codec message, and
 * answers Codec's numbered requests through a.
 */
package unnamed;

public final class ConfigMessage4 extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();

  public int mode = 0;
  /**
   * Both strings start as empty rather than null, so the default instance never carries null text.
   */
  public String title = "";
  public String label = "";
  public int depth;
  public int size;
  public Object payload;

  static {
    Codec.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
  }

  private ConfigMessage4() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Requests are numbered from 1; request 2 and any unmatched number fall through to null.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      // Fourteen entries, eight of them message classes, go to Codec.newMessageInfo together with
      // the default instance.
      Object[] objects = {"", "", "", "", CountMessage2.class, EnumListMessage.class, "", LengthMessage.class, IndexMessage.class, OffsetMessage.class, PaddedStringMessage.class, PairMessage2.class, RangeMessage3.class, "",};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new ConfigMessage4();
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
      // The class-level lock plus a re-read of PARSER keeps the parser single.
      synchronized (ConfigMessage4.class) {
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
