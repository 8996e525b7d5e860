/*
 * Message of seconds and nanos since the epoch, which TimeValues fills and checks. It keeps one
 * registered default instance and a parser made on first request.
 */
package unnamed;

/** A point in time: seconds and nanoseconds since the epoch. */
public final class Timestamp extends Codec implements MessageLiteOrBuilder {
    public static final Timestamp DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /** Seconds since 1970-01-01T00:00:00Z. */
    public long a;
    /** Nanoseconds of the second, 0 to 999,999,999. */
    public int b;

    static {
        Timestamp defaultInstance = new Timestamp();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(Timestamp.class, defaultInstance);
    }

    private Timestamp() {

    }

    @Override
    protected final Object a(int method, Object arg) {
        // 1 gives byte 1, 3 the two-field layout, 4 a fresh instance, 5 a builder, 6 the default
        // and 7 the shared parser; any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new Timestamp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Checked again inside the lock so that two first callers still share one parser.
                if (parser == null) {
                    synchronized (Timestamp.class) {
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
