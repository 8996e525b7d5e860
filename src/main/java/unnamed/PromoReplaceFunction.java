package unnamed;

import java.util.List;
import java.util.Map;

final class PromoReplaceFunction implements sqc {
    private final MetricsSource source;
    private final String accountName;

    public PromoReplaceFunction(MetricsSource source, String accountName) {
        this.source = source;
        this.accountName = accountName;
    }

    /**
     * Null promotions are skipped, and the rest are keyed by PromoKeys.promoKey, with later
     * duplicates replacing earlier ones. The log then reports the full list size, nulls included.
     */
    @Override
    public final sss a(Object response) {
        MetricsSource source = this.source;
        String accountName = this.accountName;
        List promos = (List) response;
        Map promoMap = sel.a(promos.size());
        for (Promotion promo : (List<Promotion>) promos) {
            if (promo != null) {
                promoMap.put(PromoKeys.promoKey(promo), promo);
            }
        }
        return sps.f(((DeviceStateService) source.promoStores.forAccount(accountName)).putStates(promoMap), new ReplacementLogger(promos, accountName), srh.INSTANCE);
    }
}
