package unnamed;

public final class SurveyResponse extends ProtoLists implements MessageLite2 {
    public static final SurveyResponse DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int action_;
    public int type_;
    public String language_ = "";
    public ProtoList2 agent_ = ByteStrings2.EMPTY;

    static {
        SurveyResponse freshInternal = new SurveyResponse();
        DEFAULT_INSTANCE = freshInternal;
        ProtoLists.registerDefaultInstance(SurveyResponse.class, DEFAULT_INSTANCE);
    }

    private SurveyResponse() {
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
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", SurveyTypeVerifier.INSTANCE, "", SurveyAnswer.class });
            case 3:
                return new SurveyResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (SurveyResponse.class) {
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
