package unnamed;

/**
 * A protocol message: one hypothesis of a speech recognition result, its text with the
 * recognizer's confidence in it (presence bit 8) or its score (presence bit 0x20000).
 */
public final class Hypothesis extends Codec implements MessageLiteOrBuilder {
  public static final Hypothesis DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;
  public String text;
  public float confidence;
  public float score;

  static {
    Hypothesis instance = new Hypothesis();
    DEFAULT_INSTANCE = instance;
    Codec.registerDefaultInstance(Hypothesis.class, instance);
  }

  private Hypothesis() {
    text = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new Hypothesis();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Hypothesis.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
