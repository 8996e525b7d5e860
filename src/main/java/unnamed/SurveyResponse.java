/*
 * Message of a survey type, a survey id string and a list of answers, with a bit field. Its schema
 * carries SurveyTypeVerifier and SurveyAnswer.class. Hook a serves the schema, instances,
 * builders, the default registered at class load, and a shared parser.
 */
package unnamed;

public final class SurveyResponse extends Codec implements MessageLiteOrBuilder {
    public static final SurveyResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int surveyType;
    /**
     * The id starts empty and the answers list starts as the shared ProtoArrayList.EMPTY, so
     * neither is null in a fresh message.
     */
    public String surveyId = "";
    public ProtoList answers = ProtoArrayList.EMPTY;

    static {
        SurveyResponse freshInternal = new SurveyResponse();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(SurveyResponse.class, DEFAULT_INSTANCE);
    }

    private SurveyResponse() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // methodNo 1 to 7 map to cases 0 to 6 after subtracting one; methodNo 2 and any other
        // number return null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // SurveyTypeVerifier and SurveyAnswer.class sit at fixed places in this schema
                // list.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", SurveyTypeVerifier.INSTANCE, "", SurveyAnswer.class });
            case 3:
                return new SurveyResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile PARSER once, then again under the class lock, keeps to one
                // parser however many threads request it first.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (SurveyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return protoParser;
        }
    }
}
