/*
 * Wraps a ReadClient as a ReadService. SyncFlags.isEnabled() is read on every call. When it is
 * false, the call goes straight to the client. When it is true, the call is wrapped in a small
 * callable that starts only after the Retryer's newAttempt() future, chained with transformAsync
 * on DirectExecutor.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RetryingReadService
    implements ReadService {

    /**
     * Public because the FetchBy*Callable2 classes read it to call the client directly, without
     * going back through this wrapper.
     */
    public final ReadClient service;
    private final Retryer retryer;

    public RetryingReadService(
        ReadClient service,
        ScheduledExecutorService executor) {

        this.service = service;

        ListTransformer2 transformer;
        ListeningScheduledExecutorService executor_;
        Retryer retryer;
        // The Retryer gets a ListTransformer2, which sends pending items as one ReadBatchRequest,
        // along with the scheduler wrapped as a listening executor and seconds as its time unit.
        transformer = new ListTransformer2(service);
        executor_ = MoreExecutors.listeningDecorator(executor);
        TimeUnit unit = TimeUnit.SECONDS;
        retryer = new Retryer(transformer, executor_, unit);

        this.retryer = retryer; }

    /**
     * RetryCallable2 discards the newAttempt() result and returns the callable's future as this
     * call's result.
     */
    private ListenableFuture
    submitWithRetry(AsyncCallable callable) {
        return FutureChains.transformAsync(
            this.retryer.newAttempt(),
            new RetryCallable2(callable),
            DirectExecutor.INSTANCE); }


    @Override
    public final ListenableFuture
    getByTag(String tag) {
        if (!SyncFlags.isEnabled()) {
            return this.service.getByTag(tag); }

        return submitWithRetry(
            new FetchByTagCallable(this, tag)); }


    @Override
    public final ListenableFuture
    getAll() {
        if (!SyncFlags.isEnabled()) {
            ReadClient target = this.service;
            return target.getAll(); }

        // getAll has no argument to capture, so a method reference on the raw client serves as the
        // callable.
        return submitWithRetry(this.service::getAll); }


    @Override
    public final ListenableFuture
    getById(long id) {
        if (!SyncFlags.isEnabled()) {
            return this.service.getById(id); }

        return submitWithRetry(
            new FetchByIdCallable2(this, id)); }


    @Override
    public final ListenableFuture
    getByIds(Collection ids) {
        if (!SyncFlags.isEnabled()) {
            return this.service.getByIds(ids); }

        return submitWithRetry(
            new FetchByIdsCallable2(this, ids)); }

    @Override
    public final ListenableFuture
    getByItems(Iterable items) {
        if (!SyncFlags.isEnabled()) {
            return this.service.getByItems(items); }

        return submitWithRetry(
            new FetchByItemsCallable2(this, items)); } }
