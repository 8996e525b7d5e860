/*
 * Record of one call holding a timestamp, a phone number string, a score, a duration, a nested
 * CallStatistics message and a kind code. The hook a serves the schema, new records, builders, the
 * shared default and a parser. The default is made and registered with Codec while the class
 * loads.
 */
package unnamed;

public final class CallRecord2 extends Codec implements MessageLiteOrBuilder {
    public static final CallRecord2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public long timestampMillis;
    /**
     * Starts empty rather than null, while statistics stays null until something sets it.
     */
    public String phoneNumber = "";
    public int modelScore_;
    public long durationMillis;
    public CallStatistics statistics;
    public int kind;

    static {
        CallRecord2 freshInternal = new CallRecord2();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallRecord2.class, DEFAULT_INSTANCE);
    }

    private CallRecord2() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // The offset by one means methodNo 4 reaches case 3 and returns a new empty record;
        // methodNo 2 returns null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The schema object list has five entries and names no verifier or message class.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            case 3:
                return new CallRecord2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read skips the lock once a parser exists,
                // and the re-read under the lock keeps a racing thread from replacing it.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallRecord2.class) {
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
