/*
 * Message of call counts, first-seen and last-seen times and score figures held as longs and
 * doubles, plus a type code. Hook a supplies the schema, new instances, builders, the default
 * registered at class load, and a parser made on first use. The class itself only stores these
 * numbers and computes none of them.
 */
package unnamed;

public final class CallStatistics extends Codec implements MessageLiteOrBuilder {
    public static final CallStatistics DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int type;
    /**
     * Counts and millisecond times are longs and the score figures and ratio are doubles, all
     * starting at 0 in a new instance.
     */
    public long totalCalls;
    public long answeredCalls;
    public double averageScore;
    public long lastSeenMillis;
    public double minScore;
    public double meanScore;
    public double maxScore;
    public long firstSeenMillis;
    public double ratio;
    public long blockedCalls;

    static {
        CallStatistics freshInternal = new CallStatistics();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallStatistics.class, DEFAULT_INSTANCE);
    }

    private CallStatistics() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // methodNo minus one picks the case, so 1 gives the initialized marker and 7 gives the
        // parser; methodNo 2 and out-of-range numbers return null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Eleven entries and no verifiers make up the schema list, which is rebuilt on
                // each request.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "" });
            case 3:
                return new CallStatistics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only a thread that finds PARSER null takes the lock, and it creates the parser
                // only if PARSER is still null once the lock is held.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallStatistics.class) {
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
