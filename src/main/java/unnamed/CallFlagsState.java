package unnamed;

public final class CallFlagsState extends ProtoLists implements MessageLite2 {
    public static final CallFlagsState DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int type_;
    public boolean batteryDetected_;
    public boolean flagged_;

    static {
        CallFlagsState freshInternal = new CallFlagsState();
        DEFAULT_INSTANCE = freshInternal;
        ProtoLists.registerDefaultInstance(CallFlagsState.class, DEFAULT_INSTANCE);
    }

    private CallFlagsState() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object dynamicMethod(int methodNo, Object argument) {
        ProtoParser parser;
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 3:
                return new CallFlagsState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallFlagsState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return protoParser;
        }
    }
}
