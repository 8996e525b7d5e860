package unnamed;

public final class CallQualityReport extends ProtoLists implements MessageLite2 {
    public static final CallQualityReport DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int activity_;
    public int terminate_;
    public long activityCheck_;
    public long delay_;
    public boolean steady_;

    static {
        CallQualityReport freshInternal = new CallQualityReport();
        DEFAULT_INSTANCE = freshInternal;
        ProtoLists.registerDefaultInstance(CallQualityReport.class, DEFAULT_INSTANCE);
    }

    private CallQualityReport() {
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
                return new CallQualityReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallQualityReport.class) {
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
