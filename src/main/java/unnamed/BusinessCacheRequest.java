/*
 * Holds a requestConfig message. The Codec base gets this class's shared objects through a(),
 * which maps a method code to a result. The static block registers the one default instance when
 * the class loads.
 */
package unnamed;

/** A protocol message (requestConfig). */
public final class BusinessCacheRequest extends Codec implements MessageLiteOrBuilder {
    public static final BusinessCacheRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ConstellationConfig requestConfig;

    static {
        BusinessCacheRequest instance0 = new BusinessCacheRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(BusinessCacheRequest.class, instance0);
    }

    private BusinessCacheRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are shifted down by one. Code 1 returns the byte 1 and code 7 returns the parser.
        // Code 2 is not listed, so it falls to default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new BusinessCacheRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first caller builds the parser under the class lock, and later callers read
                // the volatile field and return it without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BusinessCacheRequest.class) {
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
