package unnamed;

import java.util.List;

/**
 * Prepares data for removing/showing the call screen notification so as not to obstruct the speaker
 * button.
 */
public final class SpeakerButtonInhibitorProducer extends AbstractComputation {
    @Override
    protected final ListenableFuture getInputs() {
        // Index 0 is the call id and index 1 the call provider. compute reads them in this order.
        return Futures3.allAsList(callIdProvider.get(), callProvider.get());
    }

    @Override
    public final ListenableFuture compute(Object object) {
        List list = (List) object;
        String callId = (String) list.get(0);
        CallProvider callProvider = (CallProvider) list.get(1);
        // The decision waits until SpeakerButtonInhibitorCallable runs, so nothing about the call
        // is checked here.
        return Futures3.immediateFuture(
                ProducerFeature.createAlways(new SpeakerButtonInhibitorCallable(callProvider, callId)));
    }

    public SpeakerButtonInhibitorProducer(
            ExecutorProvider executorProvider,
            ExecutorProvider executor,
            Provider callIdProvider,
            Provider callProvider) {
        super(executor, ClassKeyFactory.create(SpeakerButtonInhibitorProducer.class), executorProvider);
        this.callIdProvider = Providers.toProvider(callIdProvider);
        this.callProvider = Providers.toProvider(callProvider);
    }

    private final Provider callIdProvider;
    private final Provider callProvider;
}
