/*
 * Update function for BusinessCacheService.newEntry. It returns a fresh BusinessCacheProto with an
 * empty map and only the current time set, marked present by bit 1. It never reads the current
 * stored message, so old entries do not survive.
 */
package unnamed;

final class NewCacheEntry implements Function {
    @Override
    public final Object apply(Object obj) {
        BusinessCacheProto current = (BusinessCacheProto) obj;
        MessageBuilder newBuilder = BusinessCacheProto.DEFAULT_INSTANCE.newBuilder();
        Timestamp fromMillis = TimeValues.fromMillis(System.currentTimeMillis());
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        BusinessCacheProto businessCacheProto = (BusinessCacheProto) newBuilder.message;
        fromMillis.getClass();
        businessCacheProto.timestamp = fromMillis;
        businessCacheProto.flags |= 1;
        return (BusinessCacheProto) newBuilder.build();
    }
}
