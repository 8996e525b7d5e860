/*
 * Defines a message type built on Codec with an int version and a long timeMillis. The static
 * block registers a default instance with Codec. The a(int, Object) dispatch supplies that
 * instance, fresh instances, builders, message info and a lazily created, shared parser.
 */
package unnamed;

public final class SyncTimestamp
        extends Codec
        implements MessageLiteOrBuilder {
    public static final SyncTimestamp DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Both fields are zero on the default instance until a builder sets them.
     */
    public int version;
    public long timeMillis;

    static {
        SyncTimestamp syncTimestamp = new SyncTimestamp();
        DEFAULT_INSTANCE = syncTimestamp;
        Codec.registerDefaultInstance(SyncTimestamp.class, syncTimestamp);
    }

    private SyncTimestamp() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Switching on i - 1 means a(7, x) returns the parser and a(8, x) returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SyncTimestamp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A copy of the volatile field avoids a second volatile read on the fast path; the
                // locked re-check prevents duplicate parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SyncTimestamp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 7:
                return null;
            default:
                return null;
        }
    }
}
