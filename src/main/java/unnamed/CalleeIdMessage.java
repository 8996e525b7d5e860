/*
 * Message type for callee ID details: a name, number, label, nested caller info message and bit
 * field. CalleeIdDao_Impl parses it from each row's blob and uses DEFAULT_INSTANCE when parsing
 * fails. It registers its default instance on load and answers Codec's integer selectors in a.
 */
package unnamed;

public final class CalleeIdMessage extends Codec
        implements MessageLiteOrBuilder {
    public static final CalleeIdMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        CalleeIdMessage callerInfo1 = new CalleeIdMessage();
        DEFAULT_INSTANCE = callerInfo1;
        Codec.registerDefaultInstance(CalleeIdMessage.class, callerInfo1);
    }

    public String name;
    public int bitField;
    public CallDetailsProto callerInfo;
    public String number;
    public String label;

    /**
     * Text fields start as empty strings, so even the fallback default instance reads as blank
     * rather than null.
     */
    private CalleeIdMessage() {
        String empty = "";
        name = empty;
        number = empty;
        label = empty;
    }

    @Override
    protected final Object a(int paramInt, Object paramObject) {
        Parser parser;
        switch (paramInt) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] paramObjects = {"", "", "", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", paramObjects);
            case 4:
                return new CalleeIdMessage();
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
        // Lazily creates one shared parser under the class lock. The local copy avoids a second
        // volatile read on the fast path.
        parser = PARSER;
        if (parser == null) {
            synchronized (CalleeIdMessage.class) {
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
