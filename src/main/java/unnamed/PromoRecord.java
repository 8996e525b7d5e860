/*
 * Defines a message type built on Codec with a count, an ActionEventMessage key and a limit. The
 * static block registers a default instance with Codec. The a(int, Object) dispatch serves that
 * instance, new instances, builders, message info and a parser that is made once and then reused.
 */
package unnamed;

public final class PromoRecord
        extends Codec
        implements MessageLiteOrBuilder {
    public static final PromoRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Both int fields default to zero and key to null on the default instance.
     */
    public int count;
    public ActionEventMessage key;
    public int limit;

    static {
        PromoRecord promoRecord = new PromoRecord();
        DEFAULT_INSTANCE = promoRecord;
        Codec.registerDefaultInstance(PromoRecord.class, promoRecord);
    }

    private PromoRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // a(i, obj) switches on i - 1: a(1, x) returns the byte 1, and a(8, x) or any unlisted
        // value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PromoRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path without locking once the volatile PARSER has been published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromoRecord.class) {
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
