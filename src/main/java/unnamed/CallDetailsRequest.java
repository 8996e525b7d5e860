/*
 * Message type that bundles the call log entries, a caller message, a transcript message and an
 * int of flags for a call details screen. Like the other message types here, it registers a
 * default instance on class load and answers Codec's selector calls in a.
 */
package unnamed;

public final class CallDetailsRequest extends Codec
        implements MessageLiteOrBuilder {
    public static final CallDetailsRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        CallDetailsRequest callLogSearchRequest = new CallDetailsRequest();
        DEFAULT_INSTANCE = callLogSearchRequest;
        Codec.registerDefaultInstance(CallDetailsRequest.class, callLogSearchRequest);
    }

    public CallLogEntryList details;
    public CallDetailsMessage2 callUser;
    public TranscriptMessage transcript;
    public int flags;

    /**
     * Nothing is set, so nested messages stay null until filled in; DeleteCallsAction falls back
     * to the default entry list when details is null.
     */
    private CallDetailsRequest() {
    }

    @Override
    protected final Object a(int paramInt, Object paramObject) {
        Parser parser;
        switch (paramInt) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] paramObjects = {"", "", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", paramObjects);
            case 4:
                return new CallDetailsRequest();
            case 5:
                MessageBuilder localBuilder = new MessageBuilder(DEFAULT_INSTANCE);
                return localBuilder;
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                break;
            case 0:
                return null;
            default:
                return null;
        }
        // Same double-checked lazy parser as the other message types.
        parser = PARSER;
        if (parser == null) {
            synchronized (CallDetailsRequest.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultParser(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
