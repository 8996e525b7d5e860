/*
 * Writes a list of promotions to the account's promo store, keyed by PromoKeys.promoKey, then logs
 * how many were replaced through ReplacementLogger.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class PromoReplaceFunction implements AsyncFunction {
    private final MetricsSource source;
    private final String accountName;

    public PromoReplaceFunction(MetricsSource source, String accountName) {
        this.source = source;
        this.accountName = accountName;
    }

    @Override
    public final ListenableFuture apply(Object response) {
        MetricsSource source = this.source;
        String accountName = this.accountName;
        List promos = (List) response;
        Map promoMap = Objects2.newHashMapWithExpectedSize(promos.size());
        for (Promotion promo : (List<Promotion>) promos) {
            // Null entries are skipped and equal keys keep the later promo. ReplacementLogger
            // still gets the full list, so its logged size counts those entries too.
            if (promo != null) {
                promoMap.put(PromoKeys.promoKey(promo), promo);
            }
        }
        return FutureChains.transformAsync(((DeviceStateService) source.promoStores.forAccount(accountName)).putStates(promoMap), new ReplacementLogger(promos, accountName), DirectExecutor.INSTANCE);
    }
}
