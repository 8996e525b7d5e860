/*
 * Wraps a single ConstellationSyncRequest, syncRequest, in its own message. The envelope's default
 * instance is built and registered with Codec in the static block, and a() answers Codec by
 * request number with that default, new instances and builders, the one-entry layout, or a parser
 * made on first use.
 */
package unnamed;

/** A protocol message (syncRequest). */
public final class ConstellationSyncEnvelope extends Codec implements MessageLiteOrBuilder {
    public static final ConstellationSyncEnvelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ConstellationSyncRequest syncRequest;

    static {
        ConstellationSyncEnvelope instance0 = new ConstellationSyncEnvelope();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ConstellationSyncEnvelope.class, instance0);
    }

    private ConstellationSyncEnvelope() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ConstellationSyncEnvelope();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConstellationSyncEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            // PARSER is written inside the lock, only after the parser is fully
                            // constructed, so a thread that sees it non-null outside the lock gets
                            // a usable parser.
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
