/*
 * Holds the persisted business cache message: a presence bit set, a timestamp, and a map from
 * string keys to BusinessInfoProto values, with the layout given by CacheSchemaHolder.schema. The
 * shared DEFAULT_INSTANCE is registered with Codec when the class loads. The dispatch method a
 * then hands out the objects each operation needs, such as fresh instances, builders over the
 * default instance and one lazily created parser.
 */
package unnamed;

public final class BusinessCacheProto extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final BusinessCacheProto DEFAULT_INSTANCE = new BusinessCacheProto();
    public int flags;
    public Timestamp timestamp;
    public FieldMap details = FieldMap.EMPTY;

    static {
        Codec.registerDefaultInstance(BusinessCacheProto.class, DEFAULT_INSTANCE);
    }

    private BusinessCacheProto() {
        ProtoArrayList emptyMapField = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object builderForType;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", CacheSchemaHolder.schema};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BusinessCacheProto();
            case 4:
                builderForType = new MessageBuilder(DEFAULT_INSTANCE);
                return builderForType;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER means concurrent callers
                    // create at most one DefaultParser; the re-read inside the lock picks up a
                    // parser published while this thread waited.
                    synchronized (BusinessCacheProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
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
