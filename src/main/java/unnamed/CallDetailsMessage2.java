/*
 * Message type holding a call's number, name, location, label, country code, a nested call info
 * message and a bit field. A default instance is built and registered when the class loads. Method
 * a switches on an integer selector and returns message info, a new instance, a builder, the
 * default instance or a lazily created shared parser.
 */
package unnamed;

public final class CallDetailsMessage2 extends Codec
        implements MessageLiteOrBuilder {
    public static final CallDetailsMessage2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        CallDetailsMessage2 callUserMessage = new CallDetailsMessage2();
        DEFAULT_INSTANCE = callUserMessage;
        Codec.registerDefaultInstance(CallDetailsMessage2.class, callUserMessage);
    }

    public int bitField;
    public String number;
    public String name;
    public String location;
    public String label;
    public String countryCode;
    public CallDetailsProto callInfo;

    /**
     * Strings start empty rather than null, so unset fields read as "".
     */
    private CallDetailsMessage2() {
        String emptyString = "";
        number = emptyString;
        name = emptyString;
        location = emptyString;
        label = emptyString;
        countryCode = emptyString;
    }

    @Override
    protected final Object a(int paramInt, Object paramObject) {
        Parser parser;
        switch (paramInt) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] paramObjects = {"", "", "", "", "", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", paramObjects);
            case 4:
                return new CallDetailsMessage2();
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
        // The parser is created at most once: the volatile field is copied to a local, and the
        // null check is repeated inside the class lock so racing threads end up sharing one
        // parser.
        parser = PARSER;
        if (parser == null) {
            synchronized (CallDetailsMessage2.class) {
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
