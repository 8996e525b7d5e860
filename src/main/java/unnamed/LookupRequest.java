/*
 * Message type carrying a single phoneNumber string. Its a override answers the base's request
 * codes, and a default instance registered in the static block backs the lazily built parser.
 */
package unnamed;

public final class LookupRequest extends Codec implements MessageLiteOrBuilder {
    public static final LookupRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String phoneNumber;

    private LookupRequest() {
        this.phoneNumber = "";
    }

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
                return new LookupRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids locking once the parser exists, and the second read
                // under the class lock stops a concurrent caller from creating a second one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LookupRequest.class) {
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

    static {
        // Created and registered once, when the class initialises.
        LookupRequest defaultInstance = new LookupRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LookupRequest.class, defaultInstance);
    }
}
