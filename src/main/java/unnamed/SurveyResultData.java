package unnamed;

/**
 * A protocol message: a call screen survey, its id (the screened call's id), its type (mode) and
 * the questions it asks (stored as the numbers of {@link SurveyQuestion}s); kind holds the has-bits.
 */
public final class SurveyResultData extends Codec implements MessageLiteOrBuilder {
    public static final SurveyResultData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int kind;
    public String callId;
    public int mode;
    public IntList questions = IntArrayList.EMPTY;
    /** Turns a stored question number into its {@link SurveyQuestion}. */
    public static final ObjectConverter QUESTIONS_CONVERTER =
        stored -> SurveyQuestion.forNumber((Integer) stored);

    static {
        SurveyResultData instance0 = new SurveyResultData();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(SurveyResultData.class, instance0);
    }

    private SurveyResultData() {
        callId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new SurveyResultData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyResultData.class) {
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
