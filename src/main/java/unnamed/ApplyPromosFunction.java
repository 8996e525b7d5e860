/*
 * Async step that casts its input to PromoSyncResponse and hands it, with the stored account name,
 * to MetricsSource.applyPromos; any other input type fails with ClassCastException.
 */
package unnamed;

final class ApplyPromosFunction implements AsyncFunction {
    private final MetricsSource source;
    private final String accountName;

    public ApplyPromosFunction(MetricsSource source, String accountName) {
        this.source = source;
        this.accountName = accountName;
    }

    @Override
    public final ListenableFuture apply(Object promos) {
        MetricsSource source = this.source;
        return source.applyPromos((PromoSyncResponse) promos, this.accountName);
    }
}
