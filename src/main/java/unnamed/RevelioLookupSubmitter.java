/*
 * First stage of the caller-id chain. It submits a CacheEntryLookupCallable for the request to the
 * dependencies' executor and returns the future of its CallerIdInfo, which holds null on a cache
 * miss.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RevelioLookupSubmitter implements AsyncFunction {
    private final RevelioDependencies dependencies;

    public RevelioLookupSubmitter(RevelioDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ListenableFuture apply(Object request) {
        RevelioDependencies revelioDependencies = this.dependencies;
        ProtoMessage requestMessage = (ProtoMessage)request;
        CacheEntryLookupCallable canLookup = new CacheEntryLookupCallable(revelioDependencies, requestMessage);
        Callable runnable = Callables.wrapCallable(canLookup);
        ListenableFuture<Object> callResultFuture = revelioDependencies.executor.submit(runnable);
        return callResultFuture;
    }
}
