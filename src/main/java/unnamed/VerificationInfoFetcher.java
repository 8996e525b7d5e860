/*
 * Producer step that turns a number, a boolean flag and a CachedCallVerificationInfoLookup into an
 * already-completed CallVerificationInfo future. It does not wait: a lookup result is used only if
 * it has completed by the time this step runs. A pending or failed lookup, or a true flag, yields
 * empty info.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class VerificationInfoFetcher
extends AbstractProducer {
    private final tyk numberProvider;
    private final tyk forceRefreshProvider;
    private final tyk lookupProvider;

    public VerificationInfoFetcher(BindingProvider firstProvider, BindingProvider secondProvider, tyk numberInput, tyk forceRefreshInput, tyk lookupInput) {
        super(secondProvider, LogTags.forClass(VerificationInfoFetcher.class), firstProvider);
        this.numberProvider = Producers.c(numberInput);
        this.forceRefreshProvider = Producers.c(forceRefreshInput);
        this.lookupProvider = Producers.c(lookupInput);
    }

    @Override
    protected final ListenableFuture b() {
        // allAsList keeps input order, so c receives the number, the flag and the lookup at
        // indexes 0, 1 and 2.
        return Futures.allAsList(this.numberProvider.d(), this.forceRefreshProvider.d(), this.lookupProvider.d());
    }

    @Override
    public final ListenableFuture c(Object object) {
        CallVerificationInfo result;
        List list = (List)object;
        String number = (String)list.get(0);
        boolean bl = (Boolean)list.get(1);
        CachedCallVerificationInfoLookup lookup = (CachedCallVerificationInfoLookup)list.get(2);
        // When the flag is true, no lookup is started and empty info is returned.
        if (!bl) {
            // Calling lookup still caches the future even when it is not done, so a later run for
            // the same number can find it completed. For example, the first call for a number
            // returns NO_INFO, and a call after that lookup finishes returns its value.
            ListenableFuture future = lookup.lookup(number);
            // Only a lookup that has already completed is used; otherwise no info is returned.
            if (future.isDone()) {
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    result = (CallVerificationInfo)Futures.getDone(future);
                }
                catch (ExecutionException executionException) {
                    LogBuilder logApi = (LogBuilder) CachedCallVerificationInfoLookup.logger.atSevere();
                    logApi.withCause(executionException);
                    logApi.X("com/android/dialer/incall/verifiedcall/CachedCallVerificationInfoLookup", "lookup", 60, "CachedCallVerificationInfoLookup.java");
                    logApi.q("failed to extract future value");
                    result = CachedCallVerificationInfoLookup.NO_INFO;
                }
            } else {
                result = CachedCallVerificationInfoLookup.NO_INFO;
            }
        } else {
            result = CallVerificationInfo.empty();
        }
        return Futures.immediateFuture(result);
    }
}
