/*
 * Message pairing a question code with an answer code plus a bit field. Its schema carries the
 * SurveyQuestion and SurveyAnswerValue verifiers, and SurveyResponse names this class in its
 * schema for its answer list. Hook a serves the schema, instances, builders, the default and a
 * shared parser.
 */
package unnamed;

public final class SurveyAnswer extends Codec implements MessageLiteOrBuilder {
    public static final SurveyAnswer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int question;
    public int response;

    static {
        SurveyAnswer freshInternal = new SurveyAnswer();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(SurveyAnswer.class, DEFAULT_INSTANCE);
    }

    private SurveyAnswer() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // The switch runs on methodNo minus one, so methodNo 6 returns the default instance and
        // methodNo 2 returns null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Both verifiers come from the enums' internalGetVerifier methods:
                // SurveyQuestion's accepts 0 to 3 and SurveyAnswerValue's accepts 0 to 5.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", SurveyQuestion.internalGetVerifier(), "", SurveyAnswerValue.internalGetVerifier() });
            case 3:
                return new SurveyAnswer();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A thread that sees no parser locks the class, re-reads PARSER and creates one
                // only if it is still missing.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (SurveyAnswer.class) {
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
