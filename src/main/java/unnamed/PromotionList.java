/*
 * Defines a message type built on Codec that wraps a repeated field whose element class is
 * Promotion. The static block registers its default instance with Codec. a(int, Object) returns
 * that instance, new instances, builders, message info, or a parser built lazily and shared by all
 * callers.
 */
package unnamed;

public final class PromotionList
        extends Codec
        implements MessageLiteOrBuilder {
    public static final PromotionList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList promotions;

    static {
        PromotionList promotionList = new PromotionList();
        DEFAULT_INSTANCE = promotionList;
        Codec.registerDefaultInstance(PromotionList.class, promotionList);
    }

    private PromotionList() {
        // Initialized to ProtoArrayList.EMPTY; PromotionResultTask swaps in a mutable copy before
        // adding promotions.
        promotions = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Case numbers are one less than the selector, so a(3, x) yields the message info naming
        // Promotion as the list element class.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Promotion.class});
            case 3:
                return new PromotionList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile read first, then a locked re-check, so the parser is constructed once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromotionList.class) {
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
