/*
 * Wraps a SyncClient as a SyncService. SyncFlags.isEnabled() is read on every call, and when it is
 * false every method goes straight to the client. When it is true, reads are wrapped in small
 * callables that start only after the Retryer's newAttempt() future. submit instead places its
 * input on the Retryer's pending queue.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RetryingSyncService
    implements SyncService {

    /**
     * Public because the FetchBy* callables read it to call the client directly, without going
     * back through this wrapper.
     */
    public final SyncClient service;

    private final Retryer retryer;

    public RetryingSyncService(
        SyncClient service,
        ScheduledExecutorService executor) {

        this.service = service;

        ListTransformer transformer;
        ListeningScheduledExecutorService executor_;
        Retryer retryer;
        // The Retryer gets a ListTransformer, which sends pending items as one ReadBatchRequest,
        // along with the scheduler wrapped as a listening executor and seconds as its time unit.
        transformer = new ListTransformer(service);
        executor_ = MoreExecutors.listeningDecorator(executor);
        TimeUnit unit = TimeUnit.SECONDS;
        retryer = new Retryer(transformer, executor_, unit);

        this.retryer = retryer; }

    /**
     * RetryCallable discards the newAttempt() result and returns the callable's future as this
     * call's result.
     */
    private ListenableFuture
    submitWithRetry(AsyncCallable callable) {
        return FutureChains.transformAsync(
            this.retryer.newAttempt(),
            new RetryCallable(callable),
            DirectExecutor.INSTANCE); }


    @Override
    public final ListenableFuture
    getByTag(String tag) {
        if (!SyncFlags.isEnabled()) {
            return this.service.getByTag(tag); }

        return submitWithRetry(
            new FetchByTagCallable2(this, tag)); }


    @Override
    public final ListenableFuture
    getAll() {
        if (!SyncFlags.isEnabled()) {
            SyncClient target = this.service;
            return target.getAll(); }

        return submitWithRetry(this.service::getAll); }


    @Override
    public final ListenableFuture
    getById(long id) {
        if (!SyncFlags.isEnabled()) {
            return this.service.getById(id); }

        return submitWithRetry(
            new FetchByIdCallable(this, id)); }


    @Override
    public final ListenableFuture
    getByIds(Collection ids) {
        if (!SyncFlags.isEnabled()) {
            return this.service.getByIds(ids); }

        return submitWithRetry(
            new FetchByIdsCallable(this, ids)); }


    @Override
    public final ListenableFuture
    submit(Dimensions input) {
        if (!SyncFlags.isEnabled()) {
            return this.service.submit(input); }

        Retryer retryer = this.retryer;
        // The input is paired with the current wall-clock millis, and AddToQueueTask appends that
        // window to pending and drains under the retryer's lock; the result is whatever enqueue
        // returns.
        TimeWindow window = TimeWindow.of(input,
            System.currentTimeMillis());
        return retryer.enqueue(new AddToQueueTask(retryer, window)); }


    @Override
    public final ListenableFuture
    getByItems(Iterable items) {
        if (!SyncFlags.isEnabled()) {
            return this.service.getByItems(items); }

        return submitWithRetry(
            new FetchByItemsCallable(this, items)); } }
