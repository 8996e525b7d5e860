package unnamed;

/**
 * A protocol message: a call screen survey, its id and type, and its questions (stored as the
 * numbers of {@link SurveyQuestion}s).
 */
public final class SurveyConfig extends Codec implements MessageLiteOrBuilder {
  public static final SurveyConfig DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  /** Turns a stored question number into its {@link SurveyQuestion}. */
  public static final ObjectConverter QUESTIONS_CONVERTER =
      stored -> SurveyQuestion.forNumber((Integer) stored);

  public int bitField0_;
  public String surveyId = "";
  public int surveyType;
  public IntList questions = IntArrayList.EMPTY;

  static {
    SurveyConfig instance = new SurveyConfig();
    DEFAULT_INSTANCE = instance;
    Codec.registerDefaultInstance(SurveyConfig.class, instance);
  }

  private SurveyConfig() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return Codec.newMessageInfo(
            DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "surveyId", "surveyType", "questions"});
      case 3:
        return new SurveyConfig();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SurveyConfig.class) {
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
