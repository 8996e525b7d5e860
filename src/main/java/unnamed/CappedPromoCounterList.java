/*
 * Defines a message type built on Codec whose single repeated field has PromoCounter as its
 * element class. The static initializer creates one default instance and registers it with Codec.
 * The a(int, Object) dispatch hands out that instance, fresh instances, builders, message info and
 * one shared parser that is created lazily.
 */
package unnamed;

public final class CappedPromoCounterList
        extends Codec
        implements MessageLiteOrBuilder {
    public static final CappedPromoCounterList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as ProtoArrayList.EMPTY, so a new or default message holds zero counters rather than
     * a null list.
     */
    public ProtoList counters;

    static {
        CappedPromoCounterList cappedPromoCounterList = new CappedPromoCounterList();
        DEFAULT_INSTANCE = cappedPromoCounterList;
        Codec.registerDefaultInstance(CappedPromoCounterList.class, cappedPromoCounterList);
    }

    private CappedPromoCounterList() {
        counters = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The selector is shifted down by one: a(7, x) reaches case 6 and returns the parser,
        // while a(2, x) reaches the absent case 1 and falls through to default, returning null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", PromoCounter.class});
            case 3:
                return new CappedPromoCounterList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two threads from each publishing their own
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CappedPromoCounterList.class) {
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
