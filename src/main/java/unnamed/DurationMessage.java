/*
 * Holds a duration as seconds and nanos, and answers the message library's numbered requests
 * through a(): message info, new instances, a builder, the default instance and a lazily made
 * parser.
 */
package unnamed;

/** A span of time (Duration): seconds and nanoseconds. */
public final class DurationMessage extends Codec implements MessageLiteOrBuilder {
    public static final DurationMessage DEFAULT_INSTANCE;
    public static final DurationMessage c;
    private static volatile Parser PARSER;
    /** Seconds of the span. */
    public long a;
    /** Nanoseconds added to the seconds, of the same sign. */
    public int b;

    static {
        // One empty instance serves as both DEFAULT_INSTANCE and c, and is registered with Codec
        // for this class.
        DurationMessage defaultInstance = new DurationMessage();
        DEFAULT_INSTANCE = defaultInstance;
        c = defaultInstance;
        Codec.registerDefaultInstance(DurationMessage.class, defaultInstance);
    }

    private DurationMessage() {

    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request numbers start at 1, so method 4 lands in case 3 and yields a new empty message;
        // method 2, and any number past 7, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new DurationMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field lets threads skip the lock once the parser exists, and the
                // second read under the lock keeps two threads from each making one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DurationMessage.class) {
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
