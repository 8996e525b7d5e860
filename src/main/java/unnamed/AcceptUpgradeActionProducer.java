/*
 * Async producer that supplies an AcceptUpgradeActionCallable once its two inputs are ready. b()
 * waits for the context and enabled-flag providers together as one list. c() unpacks that list and
 * wraps a new callable in an always-present ProducerFeature.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class AcceptUpgradeActionProducer extends AbstractProducer {
    private final tyk contextProvider;
    private final tyk enabledProvider;

    public AcceptUpgradeActionProducer(final BindingProvider provider, final BindingProvider backgroundExecutor, final tyk contextProvider, final tyk enabledProvider) {
        super(backgroundExecutor, LogTags.forClass((Class)AcceptUpgradeActionProducer.class), provider);
        this.contextProvider = Producers.c(contextProvider);
        this.enabledProvider = Producers.c(enabledProvider);
    }

    @Override
    protected final ListenableFuture b() {
        // The order of the futures fixes the list layout that c() relies on: index 0 holds the
        // Context and index 1 holds the boolean flag.
        return Futures.allAsList(contextProvider.d(), enabledProvider.d());
    }

    @Override
    public final ListenableFuture c(final Object o) {
        final List list = (List)o;
        // The casts follow the order set in b(): swapping the two provider futures there would
        // throw a ClassCastException here.
        return Futures.immediateFuture(ProducerFeature.createAlways(new AcceptUpgradeActionCallable((boolean)list.get(1), (Context)list.get(0))));
    }
}
