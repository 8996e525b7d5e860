/*
 * Holds a call's extra settings, with a nested CallDetailsProto and an account id, as a message
 * whose shared default instance Codec registers at class load and reaches through the dispatch
 * method a.
 */
package unnamed;

/** A protocol message (callDetails, flags, eligible, enabled, accountId, extraEnabled). */
public final class CallExtras2 extends Codec implements MessageLiteOrBuilder {
    public static final CallExtras2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public CallDetailsProto callDetails;
    public int flags;
    public boolean eligible;
    public boolean enabled;
    public String accountId;
    public boolean extraEnabled;

    static {
        CallExtras2 instance0 = new CallExtras2();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallExtras2.class, instance0);
    }

    private CallExtras2() {
        // The account id starts non-null, so a fresh message can be read without a null check.
        accountId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method numbers are one-based: 1 gives byte 1, 4 a new instance, 7 the parser; 2 and
        // other numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new CallExtras2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built at most once; the re-check under the lock keeps racing callers to one
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallExtras2.class) {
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
