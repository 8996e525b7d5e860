/*
 * Decides whether the number label from a lookup result belongs to a verified caller. Test numbers
 * resolve at once to an Optional holding that label. Otherwise the cache's lookupFeature result is
 * reduced on the lightweight executor to whether it is present. PresenceToOptional then turns that
 * flag, on the manager's executor, into an Optional VerifiedCallNumber. Only presence is kept, so
 * the cached business details are dropped.
 */
package unnamed;

import java.util.Optional;

final class VerifiedNumberLookup implements AsyncFunction {
    private final VerifiedCallManager manager;

    public VerifiedNumberLookup(VerifiedCallManager verifiedCallManager) {
        this.manager = verifiedCallManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VerifiedCallManager verifiedCallManager = this.manager;
        String str = ((ProtoMessage) obj).label;
        if (VerifiedCallManager.TEST_NUMBERS.contains(str)) {
            return Futures.immediateFuture(Optional.of(VerifiedCallNumber.of(str)));
        }
        BusinessCacheService businessCacheService = verifiedCallManager.cache;
        return FutureTransforms.transform(
                FutureTransforms.transform(businessCacheService.lookupFeature(str, Feature.VERIFIED_CALL),
                        result -> ((Optional) result).isPresent(), businessCacheService.lightweightExecutor),
                new PresenceToOptional(str), verifiedCallManager.executor);
    }
}
