/*
 * Second stage of the caller-id chain. Given the cache result, it returns that result at once when
 * present; otherwise it waits on fallbackFuture and runs RevelioLookupFunction on that future's
 * value.
 */
package unnamed;

public final class RevelioFallbackFunction implements AsyncFunction {
    private final RevelioDependencies dependencies;
    private final ListenableFuture fallbackFuture;
    private final String callId;
    private final String number;

    public RevelioFallbackFunction(RevelioDependencies dependencies,
                                   ListenableFuture fallbackFuture, String callId, String number) {
        this.dependencies = dependencies;
        this.fallbackFuture = fallbackFuture;
        this.callId = callId;
        this.number = number;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        RevelioDependencies revelioDependencies = this.dependencies;
        ListenableFuture future = this.fallbackFuture;
        String callId = this.callId;
        String number = this.number;
        CallerIdInfo callerIdResult = (CallerIdInfo) input;
        // A null cache result is the signal to go remote, and any non-null info short-circuits
        // without touching fallbackFuture.
        if (callerIdResult != null) {
            ListenableFuture<CallerIdInfo> callerFuture = Futures.immediateFuture(callerIdResult);
            return callerFuture;
        } else {
            RevelioLookupFunction nextFunction = new RevelioLookupFunction(revelioDependencies, callId, number);
            AsyncFunction asyncFunction = Callables.wrapAsyncFunction(nextFunction);
            // fallbackFuture must produce the ProtoMessage request, because RevelioLookupFunction
            // casts its input to that type. The chaining runs on the sequential executor.
            ListenableFuture<Object> callResult = FutureTransforms.transformAsync(
                    future, asyncFunction, revelioDependencies.sequentialExecutor);
            return callResult;
        }
    }
}
