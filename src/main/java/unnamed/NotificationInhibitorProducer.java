/*
 * Collects the call id and an optional gate asynchronously and wraps them in a
 * NotificationInhibitorCallable. b() combines the two futures in a fixed order. c() reads index 0
 * as the id String and index 1 as the Optional, so the order in b() and the indexes in c() must
 * change together.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Prepares data for removing the call screen notification. */
public final class NotificationInhibitorProducer extends AbstractProducer {
    private final tyk callIdProvider;
    private final tyk booleanCheckerProvider;

    public NotificationInhibitorProducer(
            BindingProvider executorProvider,
            BindingProvider executor,
            tyk callIdProvider,
            tyk booleanCheckerProvider) {
        super(executor, LogTags.forClass(NotificationInhibitorProducer.class), executorProvider);
        this.callIdProvider = Producers.c(callIdProvider);
        this.booleanCheckerProvider = Producers.c(booleanCheckerProvider);
    }

    @Override
    protected final ListenableFuture b() {
        // allAsList fails as a whole if either input fails, and then no callable is built.
        return Futures.allAsList(callIdProvider.d(), booleanCheckerProvider.d());
    }

    @Override
    public final ListenableFuture c(Object object) {
        List list = (List) object;
        String callId = (String) list.get(0);
        Optional booleanChecker = (Optional) list.get(1);
        return Futures.immediateFuture(
                ProducerFeature.createAlways(new NotificationInhibitorCallable(booleanChecker, callId)));
    }
}
