/*
 * Holds a list of promotions. The default instance is registered with Codec at class load, and a
 * answers Codec's numbered requests with that instance, new messages, builders, the message info
 * or a parser made on first use.
 */
package unnamed;

/** A protocol message (promotions). */
public final class PromotionsResponse extends Codec implements MessageLiteOrBuilder {
    public static final PromotionsResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList promotions;

    static {
        PromotionsResponse instance0 = new PromotionsResponse();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PromotionsResponse.class, instance0);
    }

    private PromotionsResponse() {
        // Every new response, the default instance included, starts with the shared EMPTY list, so
        // promotions is never null. EMPTY throws on change, so adding entries needs a copy from
        // mutableCopyWithCapacity first.
        promotions = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from 1: request 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser; the rest return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new PromotionsResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the class lock stops two threads from each storing their
                // own parser; PARSER is volatile, so the stored parser is seen by all threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromotionsResponse.class) {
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
