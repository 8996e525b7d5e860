/*
 * Runs the remote caller-id lookup for a request message. It fetches from the lookup service and
 * maps the reply through CallerIdResultMapper on the main executor, or returns a future of null
 * when there is nothing to look up.
 */
package unnamed;

final class RevelioLookupFunction implements AsyncFunction {
    private final RevelioDependencies dependencies;
    private final String callId;
    private final String number;

    public RevelioLookupFunction(RevelioDependencies dependencies, String callId, String number) {
        this.dependencies = dependencies;
        this.callId = callId;
        this.number = number;
    }

    @Override
    public final ListenableFuture apply(Object request) {
        RevelioDependencies revelioDependencies = this.dependencies;
        String currentCallId = this.callId;
        String currentNumber = this.number;
        ProtoMessage requestMessage = (ProtoMessage) request;
        ListenableFuture result = null;
        // A null request, or one without hasDefault, skips the remote call and resolves to null,
        // following the same rule as the cache stage where null means no answer.
        if (requestMessage != null) {
            boolean hasDefault = requestMessage.hasDefault;
            if (hasDefault) {
                ListenableFuture future1 = revelioDependencies.lookupSource.fetch(requestMessage);

                CallerIdResultMapper function = new CallerIdResultMapper(revelioDependencies,
                        requestMessage, currentCallId, currentNumber);
                Function callable = Callables.wrapFunction(function);
                ListenableFuture<Object> future = FutureTransforms.transform(future1, callable, revelioDependencies.executor);
                return future;
            }
        }
        result = Futures.immediateFuture(null);
        return result;
    }
}
