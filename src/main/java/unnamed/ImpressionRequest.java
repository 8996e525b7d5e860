/*
 * Defines a message with a details field and a presence bit set. Its base class asks it for its
 * parts through one numbered dispatcher, which returns a fixed byte, its layout, a new instance, a
 * builder, the shared default instance or a lazily built parser.
 */
package unnamed;

/** A protocol message (details, presenceBits). */
public final class ImpressionRequest extends Codec implements MessageLiteOrBuilder {
    public static final ImpressionRequest DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread which skips the lock sees a fully built parser.
     */
    private static volatile Parser PARSER;
    public ImpressionDetails details;
    public int presenceBits;

    static {
        ImpressionRequest instance0 = new ImpressionRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ImpressionRequest.class, instance0);
    }

    private ImpressionRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The request number is shifted down by one: 7 lands on case 6 and yields the parser,
        // while 2, which has no case, yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ImpressionRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionRequest.class) {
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
