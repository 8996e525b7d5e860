package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Takes the active flag and queries reachability for the captured numbers.
 */
final class DuoActivationFunction implements AsyncTransform {
    private final List<String> numbers;
    private final DuoKitImpl duo;

    public DuoActivationFunction(DuoKitImpl paramDuoKit, List<String> paramList) {
        this.duo = paramDuoKit;
        this.numbers = paramList;
    }

    @Override
    public final FutureResult apply(Object paramObject) {
        DuoKitImpl duo = this.duo;
        List<String> numbers = this.numbers;
        FutureResult result;
        if (!(Boolean) paramObject) {
            result = FutureHelpers.immediateFailure(new IllegalStateException("DuoKit is not active"));
        } else {
            DuoClientHolder duoClientProvider = duo.duoClientProvider;
            FutureResult future;
            // Null or empty input yields an empty map without calling the client.
            if ((numbers == null) || (numbers.isEmpty())) {
                future = FutureHelpers.immediateValue(EmptyMap.INSTANCE);
            } else {
                DuoUserRequest request = new DuoUserRequest();
                // One user id per number, in list order.
                request.userIds = (DuoUserId[]) ListTransforms.map(numbers,
                        number -> DuoKitImpl.buildRequest((String) number)).toArray(new DuoUserId[0]);
                future = FutureChains.transform(
                        TaskFutures.toFuture(((DuoClientStub) duoClientProvider.duoClient.get()).queryReachability(request)),
                        ReachabilityMapper.INSTANCE,
                        SameThreadExecutor.INSTANCE);
            }
            // The 5000 ms timeout and the main-thread callback apply to the empty case too.
            result = FutureHelpers.withTimeout(future, 5000L, TimeUnit.MILLISECONDS, duo.backgroundExecutor);
            FutureChains.addCallback(
                    result, new ReachabilityQueryCallback(duo), duo.mainExecutor);
        }
        return result;
    }
}
