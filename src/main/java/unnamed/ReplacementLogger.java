/*
 * Logs the count from the previous step next to the size of the new promo list and the account,
 * then completes with null. A count that is not an Integer throws ClassCastException.
 */
package unnamed;

import java.util.List;

final class ReplacementLogger implements AsyncFunction {
    private final List promos;
    private final String accountName;

    public ReplacementLogger(List promos, String accountName) {
        this.promos = promos;
        this.accountName = accountName;
    }

    @Override
    public final ListenableFuture apply(Object count) {
        List promos = this.promos;
        String accountName = this.accountName;
        MetricsSource.logger.debug("%s promos replaced with %s promos for account: %s", (Integer) count, promos.size(), accountName);
        return Futures.immediateFuture(null);
    }
}
