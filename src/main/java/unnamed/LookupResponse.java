/*
 * Message type wrapping one ContactInfo3 in contact. Requests from its base go through the a
 * override, and one registered DEFAULT_INSTANCE serves as the template for builders and the
 * parser.
 */
package unnamed;

public final class LookupResponse extends Codec implements MessageLiteOrBuilder {
    public static final LookupResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /**
     * Left null by the constructor until something assigns it.
     */
    public ContactInfo3 contact;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new LookupResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the parser with double-checked locking on the class, with the
                // volatile field publishing it safely.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LookupResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }

                    }
                }

                return parser;
        }
    }

    private LookupResponse() {
    }

    static {
        LookupResponse defaultInstance = new LookupResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LookupResponse.class, defaultInstance);
    }
}
