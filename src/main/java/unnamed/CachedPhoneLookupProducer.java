/*
 * Gives each Uri one shared set of lookup futures and returns the most complete one available. b
 * combines a CachedPhoneLookup future and a Uri future, and c reads them in that order.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedPhoneLookupProducer extends AbstractProducer {
    private final tyk firstProducer;
    private final tyk secondProducer;

    public CachedPhoneLookupProducer(
            BindingProvider firstProvider,
            BindingProvider secondProvider,
            tyk firstProducer,
            tyk secondProducer) {
        super(secondProvider, LogTags.forClass(CachedPhoneLookupProducer.class), firstProvider);
        this.firstProducer = Producers.c(firstProducer);
        this.secondProducer = Producers.c(secondProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.firstProducer.d(), this.secondProducer.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        Object lookupValue = list.get(0);
        Object uriValue = list.get(1);
        CachedPhoneLookup cachedPhoneLookup = (CachedPhoneLookup) lookupValue;
        Uri uri = (Uri) uriValue;

        ConcurrentHashMap hashMap = cachedPhoneLookup.lookupResults;
        CachedPhoneLookupFunction phoneLookupFunction = new CachedPhoneLookupFunction(cachedPhoneLookup);

        // computeIfAbsent starts lookups only the first time a Uri is seen for this
        // CachedPhoneLookup; later calls reuse the stored LookupFutures.
        LookupFutures lookupFutures = (LookupFutures) hashMap.computeIfAbsent(uri, phoneLookupFunction);

        // The order of preference is a finished full lookup, then a finished local lookup,
        // otherwise the 100 ms-capped timeout future. A failed future also counts as done, so a
        // failed full lookup is returned as it is.
        if (lookupFutures.lookupFuture.isDone()) {
            return lookupFutures.lookupFuture;
        }

        if (lookupFutures.phoneLookupFuture.isDone()) {
            return lookupFutures.phoneLookupFuture;
        }

        // The future is wrapped so that a consumer cancelling it does not cancel the timeout
        // future stored in the shared map.
        return Futures.nonCancellationPropagating(lookupFutures.timeoutFuture);
    }
}
