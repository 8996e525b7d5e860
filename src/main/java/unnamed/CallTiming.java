/*
 * Message of a count and three millisecond longs for start, end and duration. Hook a serves the
 * schema, instances, builders, the default and a parser, and the default is registered with Codec
 * during class loading.
 */
package unnamed;

public final class CallTiming extends Codec implements MessageLiteOrBuilder {
    public static final CallTiming DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int count;
    public long startMillis;
    public long endMillis;
    /**
     * Stored as its own field; nothing in this class derives it from startMillis and endMillis.
     */
    public long durationMillis;

    static {
        CallTiming freshInternal = new CallTiming();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallTiming.class, DEFAULT_INSTANCE);
    }

    private CallTiming() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // Case numbers are methodNo minus one, e.g. methodNo 6 gives case 5 and returns
        // DEFAULT_INSTANCE.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The schema list carries four entries and no verifiers.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            case 3:
                return new CallTiming();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy of the volatile field avoids a second volatile read on the common
                // path where the parser already exists.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallTiming.class) {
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
