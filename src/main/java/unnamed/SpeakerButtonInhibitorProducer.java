/*
 * Collects the call id and a CallProvider asynchronously and wraps them in a
 * SpeakerButtonInhibitorCallable, which decides when it runs.
 */
package unnamed;

import java.util.List;

/**
 * Prepares data for removing/showing the call screen notification so as not to obstruct the speaker
 * button.
 */
public final class SpeakerButtonInhibitorProducer extends AbstractProducer {
    @Override
    protected final ListenableFuture b() {
        // The position of each future sets its index in c(): 0 is the call id and 1 is the
        // provider. Both casts depend on this order.
        return Futures.allAsList(callIdProvider.d(), callProvider.d());
    }

    @Override
    public final ListenableFuture c(Object object) {
        List list = (List) object;
        String callId = (String) list.get(0);
        CallProvider callProvider = (CallProvider) list.get(1);
        return Futures.immediateFuture(
                ProducerFeature.createAlways(new SpeakerButtonInhibitorCallable(callProvider, callId)));
    }

    public SpeakerButtonInhibitorProducer(
            BindingProvider executorProvider,
            BindingProvider executor,
            tyk callIdProvider,
            tyk callProvider) {
        super(executor, LogTags.forClass(SpeakerButtonInhibitorProducer.class), executorProvider);
        this.callIdProvider = Producers.c(callIdProvider);
        this.callProvider = Producers.c(callProvider);
    }

    private final tyk callIdProvider;
    private final tyk callProvider;
}
