package unnamed;

public final class CallRecord2 extends ProtoLists implements MessageLite2 {
    public static final CallRecord2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public long duration_;
    public String md5_ = "";
    public int modelScore_;
    public long size_;
    public CallStatistics statistics_;

    static {
        CallRecord2 freshInternal = new CallRecord2();
        DEFAULT_INSTANCE = freshInternal;
        ProtoLists.registerDefaultInstance(CallRecord2.class, DEFAULT_INSTANCE);
    }

    private CallRecord2() {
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
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            case 3:
                return new CallRecord2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallRecord2.class) {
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
