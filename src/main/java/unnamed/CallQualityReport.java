/*
 * Message of two ints, two longs and a boolean, served through the numbered hook a. The hook
 * returns the initialized marker, a schema, fresh instances, builders, the single default
 * instance, and a parser that every caller shares. Class loading creates and registers the default
 * before any of these requests run.
 */
package unnamed;

public final class CallQualityReport extends Codec implements MessageLiteOrBuilder {
    public static final CallQualityReport DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int activity_;
    public int terminate_;
    public long activityCheck_;
    public long delay_;
    public boolean steady_;

    static {
        CallQualityReport freshInternal = new CallQualityReport();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallQualityReport.class, DEFAULT_INSTANCE);
    }

    private CallQualityReport() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // methodNo 1 selects case 0 and methodNo 7 selects case 6; methodNo 2 and any unlisted
        // number return null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // A new five-entry schema list, with no verifiers, is built on each request.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            case 3:
                return new CallQualityReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // First caller to see a null PARSER builds it under the class lock; callers
                // arriving after that read the volatile field and return at once.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallQualityReport.class) {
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
