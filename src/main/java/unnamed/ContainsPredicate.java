/*
 * Function that maps a SyncSettings to Boolean.TRUE only when its accountNames() contains the
 * string given at construction, and to Boolean.FALSE otherwise.
 */
package unnamed;

final class ContainsPredicate implements Function {
    private final String value;

    public ContainsPredicate(String value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        String value = this.value;
        SyncSettings data = (SyncSettings) obj;
        GrowthKitLogger logger = MetricsSource.logger;
        return Boolean.valueOf(data.accountNames().contains(value));
    }
}
