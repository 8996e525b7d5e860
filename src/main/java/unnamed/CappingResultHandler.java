/*
 * Builds capping entries for presented promos, then stores the promo response and those entries.
 * Each presented key is matched to its stored Promotion. The first capping rule with a matching
 * presentation type supplies a duration, or else the config default does. Presented time plus that
 * duration becomes a TypeEntry under the promo's identifier. The response is always applied, and
 * the capping store is written only if at least one entry was built.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class CappingResultHandler implements AsyncFunction {
    private final MetricsSource source;
    private final Map presentedPromos;
    private final PromoSyncResponse promoResponse;
    private final String accountName;

    public CappingResultHandler(MetricsSource source, Map presentedPromos, PromoSyncResponse promoResponse, String accountName) {
        this.source = source;
        this.presentedPromos = presentedPromos;
        this.promoResponse = promoResponse;
        this.accountName = accountName;
    }

    @Override
    public final ListenableFuture apply(Object storedPromos) {
        MetricsSource source = this.source;
        Map presentedPromos = this.presentedPromos;
        PromoSyncResponse promoResponse = this.promoResponse;
        String accountName = this.accountName;
        Map dbPromos = (Map) storedPromos;
        Map updatedPromos = new HashMap();

        for (String key : (Set<String>) presentedPromos.keySet()) {
            Promotion dbPromo = (Promotion) dbPromos.get(key);
            PresentedPromo presentedPromo = (PresentedPromo) presentedPromos.get(key);

            // A presented promo with no stored counterpart gets no entry; the loop only warns and
            // moves on.
            if (dbPromo == null) {
                MetricsSource.logger.warning("Found presented promo (%s) with no matching promo in DB while handling capping.", key);
                continue;
            }

            // Get capping rules from DB promo
            CappingConfig capping = dbPromo.capping;
            // Without a capping config the default instance is used.
            if (capping == null) capping = CappingConfig.DEFAULT_INSTANCE;


            DurationMessage matchedConfig = null;
            for (CappingRule rule : (Iterable<CappingRule>) capping.rules) {
                // Both types are normalized and a normalized 0 counts as 1, so a presented type
                // normalizing to 0 matches a rule type normalizing to 1. Only the first matching
                // rule is used.
                int subType = PresentationType.normalize(presentedPromo.presentationType);
                if (subType == 0) subType = 1;
                int ruleType = PresentationType.normalize(rule.presentationType);
                if (ruleType == 0) ruleType = 1;
                if (subType == ruleType) {
                    matchedConfig = rule.duration;
                    // A matched rule without a duration uses DurationMessage.c and does not fall back to the
                    // default duration.
                    if (matchedConfig == null) matchedConfig = DurationMessage.c;
                    break;
                }
            }

            // The config's default duration applies only when no rule matched; if it is also
            // absent, no entry is built for this promo.
            if (matchedConfig == null) {
                matchedConfig = capping.defaultDuration;
                if (matchedConfig == null) matchedConfig = null;
            }

            if (matchedConfig != null) {
                MessageBuilder entryBuilder = TypeEntry.DEFAULT_INSTANCE.n();
                Timestamp presentationData = presentedPromo.presentedTime;
                if (presentationData == null) presentationData = Timestamp.DEFAULT_INSTANCE;
                TimeValues.e(presentationData);
                Durations.d(matchedConfig);

                long updatedWindow = LongMath.e(presentationData.a, matchedConfig.a);
                int nanos = presentationData.b;
                int durationNanos = matchedConfig.b;
                // Nanos are added as a long and then narrowed to int, so an overflow is caught.
                // For example, 900,000,000 + 500,000,000 = 1,400,000,000 fits and passes through,
                // while 2,000,000,000 + 500,000,000 does not fit and throws.
                long nanoSum = (long) nanos + durationNanos;
                int updatedCount = (int) nanoSum;
                if (nanoSum != updatedCount) {
                    throw new ArithmeticException("overflow: checkedAdd(" + nanos + ", " + durationNanos + ")");
                }
                Timestamp newData = TimeValues.d(updatedWindow, updatedCount);

                if (entryBuilder.c) {
                    entryBuilder.l();
                    entryBuilder.c = false;
                }
                TypeEntry entry = (TypeEntry) entryBuilder.b;
                // getClass() throws NullPointerException on a null timestamp before it can be
                // stored in details.
                newData.getClass();
                entry.details = newData;

                int promoTypeId = dbPromo.identifier != null ? dbPromo.identifier.id : PromoIdentifier.DEFAULT_INSTANCE.id;
                if (entryBuilder.c) {
                    entryBuilder.l();
                    entryBuilder.c = false;
                }
                ((TypeEntry) entryBuilder.b).id = promoTypeId;

                TypeEntry updatedEntry = (TypeEntry) entryBuilder.build();
                String keyStr = PromoKeys.typeEntryKey(updatedEntry);
                // Entries are keyed by PromoKeys.typeEntryKey, so two promos yielding the same key
                // leave only the later one.
                updatedPromos.put(keyStr, updatedEntry);
            }
        }

        ListenableFuture storeFuture = source.applyPromos(promoResponse, accountName);
        if (updatedPromos.isEmpty()) return storeFuture;

        ListenableFuture fetchFuture = source.cappingStore.putAll(updatedPromos);
        // Both writes must succeed, and NoopCallableD then makes the combined future complete with
        // null.
        return Futures.whenAllSucceed(storeFuture, fetchFuture).call(NoopCallableD.INSTANCE, DirectExecutor.INSTANCE);
    }
}
