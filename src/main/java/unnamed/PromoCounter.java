/*
 * Defines a message type built on Codec with a count, a Dimensions key and a limit. Its static
 * initializer registers a default instance with Codec. The one-based a(int, Object) dispatch
 * returns that instance, new instances, builders, message info, or a parser that is created on
 * first request and then reused.
 */
package unnamed;

public final class PromoCounter
        extends Codec
        implements MessageLiteOrBuilder {
    public static final PromoCounter DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * The int fields start at zero and key starts null until a builder sets them.
     */
    public int count;
    public Dimensions key;
    public int limit;

    static {
        PromoCounter promoCounter = new PromoCounter();
        DEFAULT_INSTANCE = promoCounter;
        Codec.registerDefaultInstance(PromoCounter.class, promoCounter);
    }

    private PromoCounter() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one maps a(3, x) to case 2, the message info, and a(4, x) to case 3, a fresh
        // PromoCounter.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PromoCounter();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a thread that sees it non-null also sees a fully
                // constructed DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromoCounter.class) {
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
