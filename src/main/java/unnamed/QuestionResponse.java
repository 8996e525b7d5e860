package unnamed;

/** A protocol message (question, bitField0_, response). */
public final class QuestionResponse extends Codec implements MessageLiteOrBuilder {
    public static final QuestionResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int question;
    public int bitField0_;
    public int response;

    static {
        QuestionResponse instance0 = new QuestionResponse();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(QuestionResponse.class, instance0);
    }

    private QuestionResponse() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new QuestionResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (QuestionResponse.class) {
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
