package unnamed;

final class ContainsPredicate implements rvx {
    private final String value;

    public ContainsPredicate(String value) {
        this.value = value;
    }

    @Override
    public final Object a(Object obj) {
        String value = this.value;
        SyncSettings data = (SyncSettings) obj;
        Logger logger = MetricsSource.logger;
        return Boolean.valueOf(data.accountNames().contains(value));
    }
}
