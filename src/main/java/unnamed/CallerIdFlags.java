package unnamed;

public final class CallerIdFlags extends ProtoLists implements MessageLite2 {
    public static final CallerIdFlags DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0_;
    public boolean prevented_;
    public int reason_;

    static {
        CallerIdFlags freshInternal = new CallerIdFlags();
        DEFAULT_INSTANCE = freshInternal;
        ProtoLists.registerDefaultInstance(CallerIdFlags.class, DEFAULT_INSTANCE);
    }

    private CallerIdFlags() {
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
                return new CallerIdFlags();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallerIdFlags.class) {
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
