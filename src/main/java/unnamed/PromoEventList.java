/*
 * Defines a message type built on Codec that wraps a repeated field whose element class is
 * PromoEvent. A static initializer registers the default instance with Codec. The a(int, Object)
 * dispatch returns that instance, new instances, builders, message info, or a parser built once
 * under the class lock.
 */
package unnamed;

public final class PromoEventList
        extends Codec
        implements MessageLiteOrBuilder {
    public static final PromoEventList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList events;

    static {
        PromoEventList promoEventList = new PromoEventList();
        DEFAULT_INSTANCE = promoEventList;
        Codec.registerDefaultInstance(PromoEventList.class, promoEventList);
    }

    private PromoEventList() {
        // The shared empty list means a fresh PromoEventList reports zero events until the field
        // is replaced with a mutable copy.
        events = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Selector i is shifted by one; for example, a(5, x) hits case 4 and returns a new
        // MessageBuilder over DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", PromoEvent.class});
            case 3:
                return new PromoEventList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Local copy of the volatile field, checked again after locking so that only one
                // DefaultParser is stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromoEventList.class) {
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
