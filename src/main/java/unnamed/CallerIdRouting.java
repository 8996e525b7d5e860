package unnamed;

public final class CallerIdRouting extends ProtoLists implements MessageLite2 {
    public static final CallerIdRouting DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtoList2 target_ = ByteStrings2.EMPTY;

    static {
        CallerIdRouting freshInternal = new CallerIdRouting();
        DEFAULT_INSTANCE = freshInternal;
        ProtoLists.registerDefaultInstance(CallerIdRouting.class, DEFAULT_INSTANCE);
    }

    private CallerIdRouting() {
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
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", CallerIdFlags.class });
            case 3:
                return new CallerIdRouting();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallerIdRouting.class) {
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
