/*
 * Keeps a CallMetrics builder per call id and applies flag updates to it on a sequential executor,
 * so updates, reads and deletes run one at a time in submission order. scheduleUpdate queues the
 * update, then queues a task that records its future in futuresByCallId. queryFeedback and
 * deleteFeedback collect that call's pending futures through getMetricsSet and run their work only
 * after every one of them completes.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class CallMetricsStore implements FeedbackStore {
    public final Map metricsByCallId = new ArrayMap();
    /**
     * Wrapped as synchronized because getMetricsSet reads it from the caller's thread while
     * executor tasks write it.
     */
    public final Map futuresByCallId = Collections.synchronizedMap(new ArrayMap());
    private final Executor executor;

    public CallMetricsStore(ListeningExecutorService listeningExecutorService) {
        this.executor = MoreExecutors.newSequentialExecutor(listeningExecutorService);
    }

    private final ImmutableSet getMetricsSet(long callId) {
        Set set = (Set) this.futuresByCallId.computeIfPresent(Long.valueOf(callId), new CopyAndRemoveBiFunction(this));
        // When the call has no entry, a set holding one already-completed null future is used, so
        // the follow-up still runs, right away.
        return ImmutableSet.copyOf(set == null ? ImmutableSet.of(ImmediateFuture.NULL) : set);
    }

    @Override
    public final ListenableFuture queryFeedback(long callId) {
        return FutureTransforms.whenAllComplete(getMetricsSet(callId)).call(new GetCallingNetworksCallable(this, callId), this.executor);
    }

    @Override
    public final void deleteFeedback(long callId) {
        FutureErrors.logOnFailure(FutureTransforms.whenAllComplete(getMetricsSet(callId)).call(new RemoveMetricsCallable(this, callId), this.executor), "failed to clear metrics for call created at %d", callId);
    }

    public final void applyUpdate(long callId, Consumer consumer) {
        Map map = this.metricsByCallId;
        Long callIdKey = Long.valueOf(callId);
        // An unseen call id starts from a fresh default CallMetrics builder. The builder is put
        // back after the consumer edits it, so a new entry is kept.
        MessageBuilder messageBuilder = (MessageBuilder) map.getOrDefault(callIdKey, CallMetrics.DEFAULT_INSTANCE.newBuilder());
        consumer.accept(messageBuilder);
        this.metricsByCallId.put(callIdKey, messageBuilder);
    }

    public final void scheduleUpdate(Optional optional, int type) {
        if (!optional.isPresent()) {
            return;
        }
        // Both tasks go to the same sequential executor, so the future is recorded only after the
        // update task itself has run.
        ListenableFuture updateFuture = FutureTransforms.submit(new UpdateCallMetricsRunnable(this, type, optional), this.executor);
        FutureErrors.logOnFailure(updateFuture, "failed to update metrics for call created at %d", optional.get());
        FutureErrors.logOnFailure(FutureTransforms.submit(new SaveMetricsFutureRunnable(this, optional, updateFuture), this.executor), "failed to save the update metrics future for call created at %d", optional.get());
    }
}
