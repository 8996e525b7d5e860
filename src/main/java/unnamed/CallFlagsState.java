/*
 * Message holding a bit field and two booleans. Its hook a hands out the initialized marker, a
 * schema, new instances, builders, the shared default and a parser made on first request. The
 * default instance is created and registered with Codec during class loading, before any hook call
 * can ask for it.
 */
package unnamed;

public final class CallFlagsState extends Codec implements MessageLiteOrBuilder {
    public static final CallFlagsState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public boolean status;
    public boolean verified;

    static {
        CallFlagsState freshInternal = new CallFlagsState();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallFlagsState.class, DEFAULT_INSTANCE);
    }

    private CallFlagsState() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // Subtracting one maps methodNo 1 to 7 onto cases 0 to 6; methodNo 2, and anything outside
        // 1 to 7, yields null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The schema object list has three entries and no verifier objects.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 3:
                return new CallFlagsState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER once, and on null checks it again under the class
                // lock, so at most one DefaultParser is stored even when threads race.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallFlagsState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return protoParser;
        }
    }
}
