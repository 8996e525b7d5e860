/*
 * Protobuf-lite style message holding a bit field and a timestamp, with one shared
 * DEFAULT_INSTANCE that is registered with Codec when the class loads.
 */
package unnamed;

public final class CallScreenState extends Codec implements MessageLiteOrBuilder {
    public static final Logger5 logger =
        Logger5.forClassName("com/android/incallui/callscreen/impl/callmanager/CallScreenState");
    private static volatile Parser PARSER;
    public static final CallScreenState DEFAULT_INSTANCE;
    public int bitField;
    public long timestamp;

    static {
        CallScreenState callScreenState = new CallScreenState();
        DEFAULT_INSTANCE = callScreenState;
        Codec.registerDefaultInstance(CallScreenState.class, callScreenState);
    }

    private CallScreenState() {
    }

    @Override
    protected final Object a(int method, Object o) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arrayOfObjects = {"", ""};

                Object o2 = Codec.newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObjects);
                return o2;
            case 3:
                return new CallScreenState();
            case 4:
                MessageBuilder builder = new MessageBuilder(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation under the class lock. PARSER is volatile, so a
                // parser published by one thread is seen fully built by others.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallScreenState.class) {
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
