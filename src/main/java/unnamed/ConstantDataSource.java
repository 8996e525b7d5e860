/*
 * Data source that serves one fixed value, stamped with the current time on every fetch, and has
 * nothing to prepare.
 */
package unnamed;

final class ConstantDataSource implements SubscribableDataSource {
    final Object value;

    public ConstantDataSource(Object obj) {
        this.value = obj;
    }

    @Override
    public final ListenableFuture a() {
        return ImmediateFuture.NULL;
    }

    @Override
    public final ContentFetch b() {
        // The timestamp is taken on each call, so two fetches of the same value may carry
        // different times.
        return ContentFetch.c(TimestampedContent.a(this.value, System.currentTimeMillis()));
    }

    @Override
    public final Object c() {
        return DataSourceKey.a("ConstantDataSource");
    }
}
