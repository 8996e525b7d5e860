/*
 * Carries a question: its text plus flags for single or multiple answers, show, hide and grid
 * view, held in public fields. The static block creates DEFAULT_INSTANCE and registers it with
 * Codec. The a method answers operation codes with new instances, builders, message info from six
 * entries, a lazily made parser or a fixed byte of 1.
 */
package unnamed;

public final class QuestionMessage extends
        Codec implements
        MessageLiteOrBuilder {
  private QuestionMessage() {
    // text_ is set both at declaration and here, so it is never null after construction.
    text_ = "";
  }
  public boolean singleAnswer;
  public boolean multipleAnswers;
  public String text_ = "";
  public boolean showEnabled;
  public boolean hideEnabled;
  public boolean gridView;
  public static final QuestionMessage DEFAULT_INSTANCE;
  static {
    QuestionMessage defaultInstance = new QuestionMessage();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      QuestionMessage.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    // An operation code of 0 gives case -1 and falls to default, returning null.
    switch (method - 1) {
      case 3: {
        return new QuestionMessage();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
          };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (QuestionMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      default: {
        return null;
      }
    }
  }

  private static volatile Parser PARSER;
}
