/*
 * Success callback that passes the value through the pair's ResultMapper and sets the mapped
 * result on the holder's SettableFuture; if the mapper throws, the future is not set here.
 */
package unnamed;

public final class ResultForwarder implements SuccessCallback {
    final ModelTaskPair pairHolder;
    final ResultFutureHolder resultHolder;

    public ResultForwarder(ModelTaskPair modelTaskPair, ResultFutureHolder resultFutureHolder) {
        this.pairHolder = modelTaskPair;
        this.resultHolder = resultFutureHolder;
    }

    @Override
    public final void onSuccess(Object value) {
        this.resultHolder.settings.set(this.pairHolder.executor.apply(value));
    }
}
