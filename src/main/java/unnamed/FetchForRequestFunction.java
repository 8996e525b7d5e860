/*
 * Last step of the updates chain: ignores its input and runs storeTimestamps on the request's
 * pending updates, which by now include rows added by MissingTimestampsInserter.
 */
package unnamed;

final class FetchForRequestFunction implements AsyncFunction {
    private final CallingNetworksDataSource dataSource;
    private final PendingMutations request;

    public FetchForRequestFunction(CallingNetworksDataSource dataSource, PendingMutations request) {
        this.dataSource = dataSource;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return dataSource.storeTimestamps(request.pendingUpdates);
    }
}
