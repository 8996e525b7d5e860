/*
 * Carries five flags and a text as a message type; the static block makes and registers the
 * default instance, and a(int, Object) maps Codec's numbered requests to message info, new
 * instances, a builder, the default or the parser, which is built once and then reused.
 */
package unnamed;

/** A protocol message (hasLine1Number, hasPhoneNumber, text, phoneNumberMatches, consented, hasToken). */
public final class VerifiedNumberStats extends Codec implements MessageLiteOrBuilder {
    public static final VerifiedNumberStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean hasLine1Number;
    public boolean hasPhoneNumber;
    public String text;
    public boolean phoneNumberMatches;
    public boolean consented;
    public boolean hasToken;

    static {
        VerifiedNumberStats instance0 = new VerifiedNumberStats();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(VerifiedNumberStats.class, instance0);
    }

    private VerifiedNumberStats() {
        // Text starts empty rather than null, so a fresh or default message holds no null text.
        text = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new VerifiedNumberStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The unlocked check skips the lock once PARSER is set; because PARSER is
                // volatile, that first read sees a fully built parser.
                if (parser == null) {
                    synchronized (VerifiedNumberStats.class) {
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
