/*
 * A message type with one default instance, which is created and registered with Codec when the
 * class loads. Its single dispatch method a picks a result from method - 1: a byte 1, message
 * info, a new instance, a builder, the default instance, or a parser that is made once and cached.
 */
package unnamed;

/** A protocol message (surveyResult, bitField0_). */
public final class ImpressionEvent extends Codec implements MessageLiteOrBuilder {
    public static final ImpressionEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public SurveyResponse surveyResult;
    public int bitField0_;

    static {
        ImpressionEvent instance0 = new ImpressionEvent();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ImpressionEvent.class, instance0);
    }

    private ImpressionEvent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // A method value of 2, or any value outside 1 to 7, reaches the default branch and returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ImpressionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local variable. The check inside the lock
                // makes sure that only one parser is stored, even when two threads race to create
                // it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionEvent.class) {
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
