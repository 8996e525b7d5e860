/*
 * Defines a message with an int id and a Timestamp expiration, registered with Codec through its
 * default instance when the class loads. Codec asks for its parts through a(method, arg) by
 * number, and one parser is made on first request and then shared.
 */
package unnamed;

/** A protocol message (id, expiration). */
public final class ExperimentId extends Codec implements MessageLiteOrBuilder {
    public static final ExperimentId DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts at 0 and expiration at null on every new instance.
     */
    public int id;
    public Timestamp expiration;

    static {
        ExperimentId instance0 = new ExperimentId();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ExperimentId.class, instance0);
    }

    private ExperimentId() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 gives the byte 1, 3 the message info built over a two-entry array, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; any other number gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ExperimentId();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // A second read under the class lock keeps two first callers from each storing
                    // their own parser.
                    synchronized (ExperimentId.class) {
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
