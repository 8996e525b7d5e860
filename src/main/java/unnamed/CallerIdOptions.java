package unnamed;

public final class CallerIdOptions extends ProtoLists implements MessageLite2 {
    public static final CallerIdOptions DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int history_;
    public int prefill_;

    static {
        CallerIdOptions freshInternal = new CallerIdOptions();
        DEFAULT_INSTANCE = freshInternal;
        ProtoLists.registerDefaultInstance(CallerIdOptions.class, DEFAULT_INSTANCE);
    }

    private CallerIdOptions() {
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
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", CallerIdSettingsVerifier.INSTANCE });
            case 3:
                return new CallerIdOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallerIdOptions.class) {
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
