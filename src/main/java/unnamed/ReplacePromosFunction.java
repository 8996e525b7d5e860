/*
 * Stores every type entry from a promo sync response in the capping store, keyed by
 * PromoKeys.typeEntryKey. Entries sharing a key leave only the last one written. The returned
 * future is the store write itself.
 */
package unnamed;

import java.util.Map;

final class ReplacePromosFunction implements AsyncFunction {
    private final MetricsSource source;

    public ReplacePromosFunction(MetricsSource source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object response) {
        MetricsSource source = this.source;
        PromoSyncResponse promoResponse = (PromoSyncResponse) response;
        Map promoMap = Objects2.newHashMapWithExpectedSize(promoResponse.typeEntries.size());
        for (TypeEntry promo : (Iterable<TypeEntry>) promoResponse.typeEntries) {
            promoMap.put(PromoKeys.typeEntryKey(promo), promo);
        }
        return source.cappingStore.putAll(promoMap);
    }
}
