/*
 * Resolves a looked-up number to business info for VerifiedCallManager.lookupBusinessNumber, using
 * the label of the lookup result rather than the raw input. Numbers in TEST_NUMBERS get a fixed
 * test business with name, id and VERIFIED_CALL set, returned at once without reading the cache.
 * Any other number is looked up in the business cache for VERIFIED_CALL.
 */
package unnamed;

import java.util.Optional;

final class TestBusinessLookup implements AsyncFunction {
    private final VerifiedCallManager manager;

    public TestBusinessLookup(VerifiedCallManager verifiedCallManager) {
        this.manager = verifiedCallManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VerifiedCallManager verifiedCallManager = this.manager;
        String str = ((ProtoMessage) obj).label;
        if (VerifiedCallManager.TEST_NUMBERS.contains(str)) {
            MessageBuilder newBuilder = BusinessInfoProto.DEFAULT_INSTANCE.newBuilder();
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            BusinessInfoProto businessInfoProto = (BusinessInfoProto) newBuilder.message;
            "Test Business Id".getClass();
            // Bit 2 marks the id and bit 1 the name as set, matching the bits BusinessInfoHandler
            // uses for real entries.
            businessInfoProto.flags |= 2;
            businessInfoProto.businessId = "Test Business Id";
            "Test Business".getClass();
            businessInfoProto.flags |= 1;
            businessInfoProto.businessName = "Test Business";
            newBuilder.addFeatures(Feature.VERIFIED_CALL);
            return Futures.immediateFuture(Optional.of((BusinessInfoProto) newBuilder.build()));
        }
        return verifiedCallManager.cache.lookupFeature(str, Feature.VERIFIED_CALL);
    }
}
