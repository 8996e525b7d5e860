/*
 * Async step that takes a Boolean and either fails at once or queries reachability for the stored
 * numbers, mapping the reply with ReachabilityMapper. Any result that has not already failed gets
 * a 5000 ms timeout on the background executor. It also gets a ReachabilityQueryCallback that runs
 * on the main executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class DuoActivationFunction implements AsyncFunction {
    private final List<String> numbers;
    private final DuoKitImpl duo;

    public DuoActivationFunction(DuoKitImpl paramDuoKit, List<String> paramList) {
        this.duo = paramDuoKit;
        this.numbers = paramList;
    }

    @Override
    public final ListenableFuture apply(Object paramObject) {
        DuoKitImpl duo = this.duo;
        List<String> numbers = this.numbers;
        ListenableFuture result;
        // A false flag fails the future with IllegalStateException, and that path skips both the
        // timeout and the callback.
        if (!(Boolean) paramObject) {
            result = Futures.immediateFailedFuture(new IllegalStateException("DuoKit is not active"));
        } else {
            DuoClientHolder duoClientProvider = duo.duoClientProvider;
            ListenableFuture future;
            // A null or empty list gives an empty map without calling the client, but it still
            // passes through the timeout and the callback below.
            if ((numbers == null) || (numbers.isEmpty())) {
                future = Futures.immediateFuture(EmptyImmutableMap.INSTANCE);
            } else {
                DuoUserRequest request = new DuoUserRequest();
                request.userIds = (DuoUserRequest[]) Objects2.transform(numbers,
                        number -> DuoKitImpl.buildRequest((String) number)).toArray(new DuoUserRequest[0]);
                future = FutureTransforms.transform(
                        TaskFutures.toFuture(((DuoClientStub) duoClientProvider.duoClient.get()).queryReachability(request)),
                        ReachabilityMapper.INSTANCE,
                        DirectExecutor.INSTANCE);
            }
            // backgroundExecutor is cast because the timeout needs a scheduler. The mapping above
            // runs on DirectExecutor, so it runs on whichever thread completes the query.
            result = Futures.withTimeout(future, 5000L, TimeUnit.MILLISECONDS, (ScheduledExecutorService) duo.backgroundExecutor);
            FutureTransforms.addCallback(
                    result, new ReachabilityQueryCallback(duo), duo.mainExecutor);
        }
        return result;
    }
}
