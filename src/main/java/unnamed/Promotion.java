/*
 * A promotion made of a target, a capping config, an identifier, an id and an action spec.
 * PromoKeys keys it by the identifier's id, and PromoContext sends it through a Parcel as its
 * bytes. Class loading registers the default instance with Codec, and a answers Codec's numbered
 * requests.
 */
package unnamed;

/** A protocol message (target, capping, identifier, id). */
public final class Promotion extends Codec implements MessageLiteOrBuilder {
    public static final Promotion DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /** The target of the promotion's action; null when it has none. */
    public Codec target;
    /**
     * These nested messages start null. PromoKeys.promoKey falls back to
     * PromoIdentifier.DEFAULT_INSTANCE when identifier is null.
     */
    public CappingConfig capping;
    public PromoIdentifier identifier;
    public PromoIdValue id;
    public ActionSpec actionSpec;

    static {
        Promotion instance0 = new Promotion();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(Promotion.class, instance0);
    }

    private Promotion() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request n goes to case n - 1: 1 gives the byte 1, 3 the message info, 4 a new message, 5
        // a builder, 6 the default instance and 7 the parser. Request 2 and unknown numbers give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new Promotion();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER is set, it is returned without locking. Otherwise it is checked
                // again under the class lock and created at most once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion.class) {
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
