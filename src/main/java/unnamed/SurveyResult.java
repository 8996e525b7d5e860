package unnamed;

/** A protocol message (bitField0_, surveyId, surveyType, answers). */
public final class SurveyResult extends Codec implements MessageLiteOrBuilder {
    public static final SurveyResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String surveyId;
    public int surveyType;
    public ProtoList answers;

    static {
        SurveyResult instance0 = new SurveyResult();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(SurveyResult.class, instance0);
    }

    private SurveyResult() {
        surveyId = "";
        answers = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new SurveyResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyResult.class) {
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
