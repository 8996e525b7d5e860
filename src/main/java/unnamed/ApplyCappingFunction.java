package unnamed;

import java.util.Map;

final class ApplyCappingFunction implements sqc {
    private final MetricsSource source;
    private final tos builder;
    private final String accountName;

    public ApplyCappingFunction(MetricsSource source, tos builder, String accountName) {
        this.source = source;
        this.builder = builder;
        this.accountName = accountName;
    }

    @Override
    public final sss a(Object displayedPromos) {
        MetricsSource source = this.source;
        tos builder = this.builder;
        String accountName = this.accountName;
        Map promos = (Map) displayedPromos;
        // An empty map of displayed promos skips capping and completes with null. Otherwise
        // capping runs with the last argument set to true.
        return promos.isEmpty() ? ssn.c(null) : source.applyCapping(ssn.c(promos), builder, accountName, true);
    }
}
