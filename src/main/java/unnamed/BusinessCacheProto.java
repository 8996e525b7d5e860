package unnamed;

public final class BusinessCacheProto extends ProtoLists implements MessageLite2 {
    private static volatile ProtoParser PARSER;
    public static final BusinessCacheProto DEFAULT_INSTANCE = new BusinessCacheProto();
    public int flags;
    public TimeValue timestamp;
    public FieldMap details = FieldMap.EMPTY;

    static {
        ProtoLists.registerDefaultInstance(BusinessCacheProto.class, DEFAULT_INSTANCE);
    }

    private BusinessCacheProto() {
        ByteStrings2 emptyMapField = ByteStrings2.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object builderForType;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", CacheSchemaHolder.schema};
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BusinessCacheProto();
            case 4:
                builderForType = new MessageBuilder(DEFAULT_INSTANCE);
                return builderForType;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BusinessCacheProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                builderForType = parser;
                return builderForType;
            default:
                return null;
        }
    }
}
