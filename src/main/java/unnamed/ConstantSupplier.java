/*
 * Update function for the data store that ignores the current stored message and always returns
 * the BusinessCacheProto it was built with, so a mutate call using it overwrites the stored value.
 */
package unnamed;

final class ConstantSupplier implements Function {
    private final BusinessCacheProto entry;

    public ConstantSupplier(BusinessCacheProto businessCacheProto) {
        this.entry = businessCacheProto;
    }

    @Override
    public final Object apply(Object obj) {
        BusinessCacheProto businessCacheProto = this.entry;
        BusinessCacheProto businessCacheProto2 = (BusinessCacheProto) obj;
        return businessCacheProto;
    }
}
