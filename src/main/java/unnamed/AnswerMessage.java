/*
 * Carries an answer made of a status, a name, a value and an index, held in public fields.
 * DEFAULT_INSTANCE is built and registered with Codec when the class loads. The runtime calls a
 * with operation codes to obtain the default, new instances, builders, message info and one shared
 * parser.
 */
package unnamed;

public final class AnswerMessage extends
        Codec implements
        MessageLiteOrBuilder {
  private AnswerMessage() {
    name_ = "";
    value_ = "";
  }
  public int status;
  public String name_;
  public String value_;
  public int index;
  public static final AnswerMessage DEFAULT_INSTANCE;
  static {
    AnswerMessage defaultInstance = new AnswerMessage();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      AnswerMessage.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    // Subtracting one maps method 1 to case 0, which always reports 1; method 8 or above matches
    // no case and yields null.
    switch (method - 1) {
      case 3: {
        return new AnswerMessage();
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
          };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AnswerMessage.class) {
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
