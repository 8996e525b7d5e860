/*
 * Turns a map of displayed promos into a capping step. An empty map completes at once with
 * Futures.immediateFuture(null) and skips capping. Otherwise the map goes to
 * MetricsSource.applyCapping together with the builder and account name held from construction.
 */
package unnamed;

import java.util.Map;

final class ApplyCappingFunction implements AsyncFunction {
    private final MetricsSource source;
    private final MessageBuilder builder;
    private final String accountName;

    public ApplyCappingFunction(MetricsSource source, MessageBuilder builder, String accountName) {
        this.source = source;
        this.builder = builder;
        this.accountName = accountName;
    }

    @Override
    public final ListenableFuture apply(Object displayedPromos) {
        MetricsSource source = this.source;
        MessageBuilder builder = this.builder;
        String accountName = this.accountName;
        Map promos = (Map) displayedPromos;
        return promos.isEmpty() ? Futures.immediateFuture(null) : source.applyCapping(Futures.immediateFuture(promos), builder, accountName, true);
    }
}
