package unnamed;

final class NewCacheEntry implements Function2 {
    @Override
    public final Object apply(Object obj) {
        BusinessCacheProto current = (BusinessCacheProto) obj;
        MessageBuilder newBuilder = BusinessCacheProto.DEFAULT_INSTANCE.newBuilder();
        TimeValue fromMillis = TimeValues.fromMillis(System.currentTimeMillis());
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWriteInternal();
            newBuilder.isBuilt = false;
        }
        BusinessCacheProto businessCacheProto = (BusinessCacheProto) newBuilder.message;
        fromMillis.getClass();
        businessCacheProto.timestamp = fromMillis;
        businessCacheProto.flags |= 1;
        return (BusinessCacheProto) newBuilder.build();
    }
}
