/*
 * Defines a message type built on Codec whose single repeated field has TypeEntry as its element
 * class, per the message info. Its static initializer registers one default instance with Codec.
 * The a(int, Object) dispatch returns that instance, new instances, builders, message info or a
 * lazily built parser shared by all callers.
 */
package unnamed;

public final class CappedPromotionList
        extends Codec
        implements MessageLiteOrBuilder {
    public static final CappedPromotionList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Initialized to ProtoArrayList.EMPTY; PromotionResultTask copies it into a mutable list
     * before appending values.
     */
    public ProtoList promotions;

    static {
        CappedPromotionList cappedPromotionList = new CappedPromotionList();
        DEFAULT_INSTANCE = cappedPromotionList;
        Codec.registerDefaultInstance(CappedPromotionList.class, cappedPromotionList);
    }

    private CappedPromotionList() {
        promotions = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Dispatch keys are one-based: a(1, x) lands on case 0 and returns the byte 1, and a(6, x)
        // lands on case 5 and returns DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", TypeEntry.class});
            case 3:
                return new CappedPromotionList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CappedPromotionList.class) {
                        // Re-read under the class lock, because another thread may have set PARSER
                        // between the first check and acquiring the lock.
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
