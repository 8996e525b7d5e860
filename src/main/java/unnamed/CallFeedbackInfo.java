/*
 * A message type that holds a flag, two int values and a bit field, and follows the usual
 * generated-message pattern. The static block creates the single default instance and registers it
 * with Codec. The base class calls `a` with an operation code to get a memoized flag, schema info,
 * a new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class CallFeedbackInfo extends Codec implements MessageLiteOrBuilder {
    public boolean userInitiated;
    public int bitField;
    public static final CallFeedbackInfo DEFAULT_INSTANCE;
    public int durationSeconds;
    public int countryCode;
    private static volatile Parser PARSER;

    private CallFeedbackInfo() {
    }

    static {
        CallFeedbackInfo defaultInstance = new CallFeedbackInfo();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(CallFeedbackInfo.class, defaultInstance);
    }

    @Override
    protected final Object a(int i, Object other) {
        // Operation codes start at 1, so subtracting 1 maps them onto cases 0 to 6. Any other code
        // falls to default and yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema info pairs this message's fields with the shared FieldVerifiers and
                // FieldConverters singletons, and is built from DEFAULT_INSTANCE.
                Object[] objects = {"", "", "", FieldVerifiers.INSTANCE, "", FieldConverters.INSTANCE};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CallFeedbackInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once PARSER is
                // set, and the second read inside the lock stops two threads from each creating
                // and publishing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallFeedbackInfo.class) {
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
