package unnamed;

public final class SurveyAnswer extends ProtoLists implements MessageLite2 {
    public static final SurveyAnswer DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0_;
    public int question_;
    public int value_;

    static {
        SurveyAnswer freshInternal = new SurveyAnswer();
        DEFAULT_INSTANCE = freshInternal;
        ProtoLists.registerDefaultInstance(SurveyAnswer.class, DEFAULT_INSTANCE);
    }

    private SurveyAnswer() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object dynamicMethod(int methodNo, Object argument) {
        ProtoParser parser;
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", SurveyQuestion.internalGetVerifier(), "", SurveyAnswerValue.internalGetVerifier() });
            case 3:
                return new SurveyAnswer();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (SurveyAnswer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return protoParser;
        }
    }
}
