/*
 * A protocol message with no fields: one default instance is built and registered with Codec when
 * the class loads, and Codec reaches everything else through the dispatch method a, which hands
 * out that instance, new copies, a builder, its message info and one shared parser.
 */
package unnamed;

/** A protocol message with no fields that the app reads. */
public final class CallerInfoResponse extends Codec implements MessageLiteOrBuilder {
    public static final CallerInfoResponse DEFAULT_INSTANCE;
    /**
     * Holds the same object as DEFAULT_INSTANCE.
     */
    public static final CallerInfoResponse defaultInstance;
    private static volatile Parser PARSER;

    static {
        CallerInfoResponse instance0 = new CallerInfoResponse();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(CallerInfoResponse.class, instance0);
    }

    private CallerInfoResponse() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are offset by one: 1 gives the byte 1, 3 the message info, 4 a new message, 5 a
        // builder, 6 the default, 7 the parser; 2 and others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallerInfoResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallerInfoResponse.class) {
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
