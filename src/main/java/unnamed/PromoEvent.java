/*
 * Defines the stored promo log entry, built on Codec: a promotion, an event name, a details
 * string, a timestamp and a presence bitmask. The static initializer registers the default
 * instance with Codec. The a(int, Object) dispatch returns it, new instances, builders, message
 * info, or a lazily created shared parser.
 */
package unnamed;

public final class PromoEvent
        extends Codec
        implements MessageLiteOrBuilder {
    public static final PromoEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits as set by PromoEventLogger2: 1 promoId, 2 eventName, 4 timestampMillis, 8
     * details.
     */
    public int bitField0;
    public String details;
    public String eventName;
    public Promotion promoId;
    public long timestampMillis;

    static {
        PromoEvent promoEvent = new PromoEvent();
        DEFAULT_INSTANCE = promoEvent;
        Codec.registerDefaultInstance(PromoEvent.class, promoEvent);
    }

    private PromoEvent() {
        // Strings start empty rather than null, so an unset eventName reads as "" with bit 2
        // clear.
        eventName = "";
        details = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Cases are offset by one, so a(6, x) returns DEFAULT_INSTANCE; unlisted selectors and
        // case 7 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new PromoEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromoEvent.class) {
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
